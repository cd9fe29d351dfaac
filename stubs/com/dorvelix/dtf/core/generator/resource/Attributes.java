// Stand-in for the DTF core's Attributes: attribute names to values.
package com.dorvelix.dtf.core.generator.resource;

import java.util.HashMap;

public class Attributes extends HashMap<String, String>
{
  public Attributes()
  {
  }

  public Attributes(Attributes a)
  {
    super(a);
  }

  public Attributes putAll(Attributes a)
  {
    super.putAll(a);
    return this;
  }
}
