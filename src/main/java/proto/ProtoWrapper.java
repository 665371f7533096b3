/*
 * Builder for ConfigMessage whose constructor picks a starting default instance by number; the
 * numbers 1 to 4 select other message types.
 */
package proto;

public final class ProtoWrapper extends GeneratedBuilder<ConfigMessage, ProtoWrapper> {
    public ProtoWrapper(int i) {
        super(select(i));
    }

    // Picks the default instance this builder starts from.
    private static GeneratedMessageBase select(int i) {
        return switch (i) {
            case 1 -> ByteParserFactory.getDefaultInstance();
            case 2 -> PointMessage.getDefaultInstance();
            case 3 -> Settings2.getDefaultInstance();
            case 4 -> ConfigMessage2.getDefaultInstance();
            // Any other number, including 0 and negatives, uses ConfigMessage's default instance.
            default -> ConfigMessage.getDefaultInstance();
        };
    }
}
