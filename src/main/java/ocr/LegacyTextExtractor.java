package ocr;

import proto.LegacyTextResult;
import proto.ResultFunction;

/**
 * Extracts the text of a {@link LegacyTextResult}.
 */
public final class LegacyTextExtractor implements ResultFunction {
	/**
	 * Stateless, so a single shared instance serves all callers.
	 */
	public static final LegacyTextExtractor INSTANCE = new LegacyTextExtractor();

	@Override
	public final Object apply(Object obj) {
		return ((LegacyTextResult) obj).text;
	}
}
