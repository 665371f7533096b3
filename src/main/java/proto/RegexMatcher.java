package proto;

import encoders.Encoder;

/**
 * Extends MatchResultBase, passing it the encoder and character sequence, and keeps the
 * RegexPattern the matcher was made from in a public final field.
 */
public final class RegexMatcher extends MatchResultBase {
    public final RegexPattern pattern;

    public RegexMatcher(RegexPattern pattern, Encoder encoder, CharSequence charSequence) {
        super(encoder, charSequence);
        this.pattern = pattern;
    }
}
