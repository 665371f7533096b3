/*
 * Declares no methods, so implementing it adds only a shared type.
 */
package proto;

public interface ProtoMarker {
}
