package ocr;

import proto.ParcelableResult;
import proto.ResultFunction;

/**
 * Extracts the text of a {@link ParcelableResult}.
 */
public final class TextExtractor implements ResultFunction {
	/**
	 * Stateless, so a single shared instance serves all callers.
	 */
	public static final TextExtractor INSTANCE = new TextExtractor();

	@Override
	public final Object apply(Object obj) {
		return ((ParcelableResult) obj).text;
	}
}
