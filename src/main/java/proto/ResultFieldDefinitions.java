/*
 * Holds the map-entry metadata for int32 keys mapped to ResultValueMessage values, built with 0
 * and ResultValueMessage's default instance.
 */
package proto;

public final class ResultFieldDefinitions {
    public static final MapEntryMetadata<Integer, ResultValueMessage> RESULT_FIELD = new MapEntryMetadata<>(CompactHashMap.INT32, 0, CompactHashMap.MESSAGE, ResultValueMessage.getDefaultInstance());
}
