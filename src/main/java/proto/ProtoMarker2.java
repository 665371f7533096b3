/*
 * Declares an empty interface, so implementing it only marks a type.
 */
package proto;

public interface ProtoMarker2 {
}
