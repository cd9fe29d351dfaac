#!/bin/bash
run="java -cp classes com.dorvelix.testing.domainstorage.JavaDBDomainIOTestGenerator"
out=$(DTF_TEST_ID=1 DTF_ARTIFACTS=$(dirname "$0")/data $run extra 2>&1)
echo "$out"
grep -qx 'testing-dof-domain-io-1.jar -database domain_storage extra' <<< "$out" || exit 1
! out=$(env -u DTF_TEST_ID $run 2>&1) && grep -q 'exits after catching exception' <<< "$out"
