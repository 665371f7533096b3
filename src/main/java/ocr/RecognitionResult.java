package ocr;

import proto.ArrayIndexedList;
import proto.IndexedList;
import proto.ReadOnlyListIterator;
import proto.ResultRecord2;

/**
 * A recognition result: a status, the recognized text parcel and whether it came from a cold call.
 */
public abstract class RecognitionResult {
	/**
	 * Builds a result with the given status, empty text and empty list, marked as not from a cold
	 * call.
	 */
	public static RecognitionResult forStatus(VkpStatus status) {
		ReadOnlyListIterator<Object> iterator = IndexedList.EMPTY_ITERATOR;
		IndexedList indexedList = ArrayIndexedList.EMPTY;
		ResultRecord2 resultRecord = new ResultRecord2("", indexedList);
		return new VkpResults(status, resultRecord, false);
	}

	public abstract ResultRecord2 getTextParcel();

	public abstract VkpStatus getStatus();

	public abstract boolean isFromColdCall();
}
