/*
 * Message type holding one map from Integer to IndexedValue, starting at ProtoMap.EMPTY, plus a
 * registered default instance. dynamicMethod returns its init flag, schema data carrying the
 * RESULT_FIELD definition, fresh instances, a MapSelector builder or the default.
 */
package proto;

public final class MapMessage2 extends GeneratedMessageBase<MapMessage2, MapSelector> implements MessageLike {
    private static final MapMessage2 DEFAULT_INSTANCE;
    private ProtoMap<Integer, IndexedValue> map_ = ProtoMap.EMPTY;

    static {
        MapMessage2 mapMessage = new MapMessage2();
        DEFAULT_INSTANCE = mapMessage;
        GeneratedMessageBase.registerDefaultInstance(MapMessage2.class, mapMessage);
    }

    public static MapMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, Object input, Object extra) {
        // operation - 1: 0 init state, 2 schema info, 3 new instance, 4 builder, 5 default instance
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", ResultFieldDefinitions.RESULT_FIELD};
                MapMessage2 mapMessage2 = DEFAULT_INSTANCE;
                return new MessageInfoData(mapMessage2, "", objArr);
            case 3:
                return new MapMessage2();
            case 4:
                // Selector 4 goes to the builder, and operations outside the handled cases yield
                // null.
                return new MapSelector(4);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
