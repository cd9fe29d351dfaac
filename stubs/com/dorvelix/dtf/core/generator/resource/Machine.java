// Stand-in for the DTF core's Machine: the node is this machine, in a new temporary folder.
package com.dorvelix.dtf.core.generator.resource;

import com.dorvelix.dtf.core.artifact.Artifact;
import com.dorvelix.dtf.core.generator.Generator;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Machine
{
  private final Path dir;

  public Machine(Generator g, String name)
    throws Exception
  {
    dir = Files.createTempDirectory(name);
  }

  public void bind(Attributes a)
  {
    if(!System.getProperty("os.name").equalsIgnoreCase(a.get("dorvelix.dtf.resource.machine.os")))
      throw new IllegalStateException("no node for " + a);
  }

  public List<Path> deploy(Artifact[] arts)
    throws Exception
  {
    List<Path> dests = new ArrayList<>();
    for(Artifact a : arts)
    {
      Path d = dir.resolve(a.targetFilePath);
      Files.createDirectories(d.getParent());
      dests.add(Files.copy(a.file.toPath(), d));
    }
    return dests;
  }

  public void run(List dests, String path, String[] args)
    throws Exception
  {
    List<String> cmd = new ArrayList<>(Arrays.asList(args));
    cmd.add(0, dir.resolve(path).toString());
    System.out.println(cmd + " exited with " + new ProcessBuilder(cmd).inheritIO().start().waitFor());
  }
}
