package com.dorvelix.testing.domainstorage;

import com.dorvelix.dtf.core.artifact.Artifact;
import com.dorvelix.dtf.core.generator.Generator;
import com.dorvelix.dtf.core.generator.resource.Attributes;
import com.dorvelix.dtf.core.generator.resource.Machine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.opendof.test.generators.Util;

/**
 * Runs DomainIOTest once per matching artifact set, each run on a single bound node.
 */
public class JavaDBDomainIOTestGenerator
{

  public static void main(String[] args)
    throws Exception
  {
    try
    {
        // An unset or non-numeric DTF_TEST_ID makes parseInt throw, which is reported and rethrown
        // below before any generator exists.
        int testid = Integer.parseInt(System.getenv("DTF_TEST_ID"));
        Generator g = new Generator(testid);
        //no network filter is applied
        Attributes networkFilter = null;

        // Only machines whose OS attribute is "linux" can be bound as the test node.
        Attributes machineFilter = new Attributes();
        machineFilter.put("dorvelix.dtf.resource.machine.os" , "linux");

        //Artifact sets are selected without attribute filters; machineFilter is applied when binding the node.
        for(Artifact[] arts : g.createArtifactSet(null, networkFilter, new String[] {
                                                  "bin/DomainIOTest$"
                                                , "lib/testing-dof-domain-io-.+\\.jar$"
                                                }))
        {
            //Update target name of each Artifact in arts for file deploy
            for(Artifact a : arts)
                Util.setTargetName(a);

            //Initialize the test environment
            g.startTest();

            //Initialize the nodes and test parameters
            Machine m1 = new Machine(g, "node");

            //Bind the node resources for instantiation
            m1.bind( new Attributes(machineFilter).putAll(arts[0].getModule().getAttributes()) );

            //deploy module artifacts to target resources
            List dests = m1.deploy(arts);

            //cmd line args
            List<String> cmdArgs = new ArrayList<>(Arrays.asList("-database", "domain_storage"));
            // Caller arguments come after the default "-database domain_storage" pair, so they are
            // passed to the test in addition to it.
            Collections.addAll(cmdArgs, args);

            //run test module and wait for process completion
            m1.run(dests, arts[0].getTargetFilePath(), cmdArgs.toArray(new String[cmdArgs.size()]));

            //Clean up the test environment
            g.completeTest();
        }

        //Tell the generator that there are no more test runs
        g.close();
        
    }catch(Exception e) {
      System.err.println("JavaDBDomainIOTestGenerator.main() exits after catching exception, msg: "+e.getMessage());
      e.printStackTrace();
      // Rethrowing makes main end with an uncaught exception, so the process reports failure;
      // g.close() is skipped on this path.
      throw e;
    }    
  }
}
