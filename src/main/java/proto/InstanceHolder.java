/*
 * Holds one public, mutable static InstanceHolder reference, which stays null until some code
 * assigns it.
 */
package proto;

public final class InstanceHolder
{
  public static InstanceHolder instance;
}
