// Stand-in for the test generators' Util.
package org.opendof.test.generators;

import com.dorvelix.dtf.core.artifact.Artifact;

public class Util
{
  public static void setTargetName(Artifact a)
  {
    a.targetFilePath = a.file.getParentFile().getName() + "/" + a.file.getName();
  }
}
