/*
 * Builder whose starting message is picked by an integer selector passed to its constructor.
 * defaultFor maps selectors 1 to 29 each to the default instance of one message type, and any
 * other value, including 0 and negatives, to the Preferences default. Message types in this
 * package create it in their builder dispatch case, for example ListMessage with 23, PlanMessage
 * with 2 and TagMessage with 26.
 */
package proto;

public final class TypeSelector extends GeneratedBuilder<Preferences, TypeSelector> {


    public TypeSelector(int selector) {
        // The selector is resolved in a static helper because the superclass constructor needs the
        // starting message before this object exists, and instance methods cannot run before
        // super.
        super(defaultFor(selector));
    }

    /**
     * Each case only reads a static default, so a given selector always yields the same object,
     * and no selector maps to two types. For example, selector 23 gives ListMessage's default,
     * while 30 falls to the default branch and gives Preferences.
     */
    private static GeneratedMessageBase<?, ?> defaultFor(int selector) {
        GeneratedMessageBase<?, ?> base;
        switch (selector) {
            case 1:
                base = LabelMessage.getDefaultInstance();
                break;
            case 2:
                base = PlanMessage.getDefaultInstance();
                break;
            case 3:
                base = ThirdVariantMessage.getDefaultInstance();
                break;
            case 4:
                base = FourthVariantMessage.getDefaultInstance();
                break;
            case 5:
                base = FifthVariantMessage.getDefaultInstance();
                break;
            case 6:
                base = SixthVariantMessage.getDefaultInstance();
                break;
            case 7:
                base = Settings.getDefaultInstance();
                break;
            case 8:
                base = ProtoTimestampPair.getDefaultInstance();
                break;
            case 9:
                base = ProfileMetadata.getDefaultInstance();
                break;
            case 10:
                base = TenthVariantMessage.getDefaultInstance();
                break;
            case 11:
                base = EleventhVariantMessage.getDefaultInstance();
                break;
            case 12:
                base = ProtoSymbol.getDefaultInstance();
                break;
            case 13:
                base = PingRequest.getDefaultInstance();
                break;
            case 14:
                base = ListMessage2.getDefaultInstance();
                break;
            case 15:
                base = FifteenthVariantMessage.getDefaultInstance();
                break;
            case 16:
                base = SixteenthVariantMessage.getDefaultInstance();
                break;
            case 17:
                base = SeventeenthVariantMessage.getDefaultInstance();
                break;
            case 18:
                base = ViewTransform.getDefaultInstance();
                break;
            case 19:
                base = NineteenthVariantMessage.getDefaultInstance();
                break;
            case 20:
                base = TagListMessage.getDefaultInstance();
                break;
            case 21:
                base = TwentyFirstVariantMessage.getDefaultInstance();
                break;
            case 22:
                base = ClientConfig.getDefaultInstance();
                break;
            case 23:
                base = ListMessage.getDefaultInstance();
                break;
            case 24:
                base = AccountInfo.getDefaultInstance();
                break;
            case 25:
                base = ResultRecord.getDefaultInstance();
                break;
            case 26:
                base = TagMessage.getDefaultInstance();
                break;
            case 27:
                base = TwentySeventhVariantMessage.getDefaultInstance();
                break;
            case 28:
                base = TwentyEighthVariantMessage.getDefaultInstance();
                break;
            case 29:
                base = Measurement.getDefaultInstance();
                break;
            // Unknown selectors do not throw; they fall back to Preferences, the builder's first
            // type parameter.
            default:
                base = Preferences.getDefaultInstance();
                break;
        }
        return base;
    }
}
