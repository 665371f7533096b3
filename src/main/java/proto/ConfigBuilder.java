/*
 * Both constructors pass NestedFieldInfo.defaultInstance() to the superclass, and the AccessMarker
 * argument is ignored.
 */
package proto;

import support.AccessMarker;

public final class ConfigBuilder extends wh<NestedFieldInfo, ConfigBuilder>
{
  public ConfigBuilder() {
    super(NestedFieldInfo.defaultInstance());
  }
  public ConfigBuilder(AccessMarker marker) {
    super(NestedFieldInfo.defaultInstance());
  }
}
