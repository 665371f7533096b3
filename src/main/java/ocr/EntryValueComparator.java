/*
 * Orders Map.Entry objects by their values, cast to Integer, in ascending natural order; a
 * non-Integer value throws ClassCastException, and one stateless INSTANCE serves every caller.
 */
package ocr;

import java.util.Comparator;
import java.util.Map;

/**
 * Compares map entries by their Integer values.
 */
public final class EntryValueComparator implements Comparator {
	public static final EntryValueComparator INSTANCE = new EntryValueComparator();

	@Override
	public final int compare(Object obj, Object obj2) {
		Map.Entry entry = (Map.Entry) obj;
		Map.Entry entry2 = (Map.Entry) obj2;
		return ((Integer) entry.getValue()).compareTo((Integer) entry2.getValue());
	}
}
