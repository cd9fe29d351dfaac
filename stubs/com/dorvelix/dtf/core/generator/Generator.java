// Stand-in for the DTF core's Generator: the modules are the folders in DTF_ARTIFACTS; tests run at once.
package com.dorvelix.dtf.core.generator;

import com.dorvelix.dtf.core.artifact.Artifact;
import com.dorvelix.dtf.core.generator.resource.Attributes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Generator
{
  public Generator(int testId)
  {
  }

  //one set a module with a file for every name; no filter is applied
  public List<Artifact[]> createArtifactSet(Attributes f1, Attributes f2, String[] names)
    throws Exception
  {
    List<Artifact[]> sets = new ArrayList<>();
    for(File module : new File(System.getenv("DTF_ARTIFACTS")).listFiles(File::isDirectory))
    {
      Object[] files = Files.walk(module.toPath()).toArray();
      Artifact[] set = new Artifact[names.length];
      for(int i = 0; i < names.length; i++)
        for(Object f : files)
          if(f.toString().matches(".*" + names[i]))
            set[i] = new Artifact(new File(f.toString()));
      if(!Arrays.asList(set).contains(null))
        sets.add(set);
    }
    return sets;
  }

  public void startTest()
  {
  }

  public void completeTest()
  {
  }

  public void close()
  {
  }
}
