/*
 * Contract for objects that report isInitialized and convert themselves through toLite.
 */
package proto;

public interface MessageOrBuilder {
    boolean isInitialized();

    ChildNode toLite();
}
