classes:
	javac -d classes $(shell find src/main/java stubs -name '*.java')

test: classes
	bash src/test/test.sh

.PHONY: classes test
