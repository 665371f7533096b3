/*
 * Read-only view exposing a readiness flag, a ChildNode payload and a count.
 */
package proto;

public interface MessageAccessor {
    boolean isReady();

    ChildNode getPayload();

    int getCount();
}
