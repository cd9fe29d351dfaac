// Stand-in for the DTF core's Artifact: one file of a module, which has no attributes here.
package com.dorvelix.dtf.core.artifact;

import com.dorvelix.dtf.core.generator.resource.Attributes;

import java.io.File;

public class Artifact
{
  public static class Module
  {
    public Attributes getAttributes()
    {
      return new Attributes();
    }
  }

  public final File file;
  public String targetFilePath;

  public Artifact(File file)
  {
    this.file = file;
    targetFilePath = file.getName();
  }

  public Module getModule()
  {
    return new Module();
  }

  public String getTargetFilePath()
  {
    return targetFilePath;
  }
}
