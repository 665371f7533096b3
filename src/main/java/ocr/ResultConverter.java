/*
 * Maps recognition data into text objects, with kind choosing both input and output types. apply
 * turns a TextGroupProto (kind 0) into a ParcelableResult whose children a kind-1 converter makes
 * into TextItemResults. convert builds TextResult lines, elements and blocks from parcels,
 * recursing with kind 3 for a line's elements. Missing text becomes an empty string and a missing
 * language becomes "und".
 */
package ocr;

import android.graphics.Matrix;
import android.graphics.Point;

import java.util.Arrays;
import java.util.List;

import app.collections.Converter;
import app.collections.Landmark;
import parcels.ListUtils;
import app.collections.ParcelableDetectionResult;
import app.collections.RectUtils;
import app.collections.RequestParcel;
import parcels.StringChecks;
import parcels.TextBlockParcel;
import parcels.TextLineParcel;

import proto.CollectionUtils;
import proto.ParcelableResult;
import proto.ResultFunction;
import proto.TextGroupProto;
import proto.TextItemProto;
import proto.TextItemResult;

import text.TextResult;

/**
 * Converts recognition results into text objects; the kind selects the conversion.
 */
public final class ResultConverter implements ResultFunction, Converter {
	public final int kind;
	public final Matrix matrix;

	public ResultConverter(Matrix matrix, int kind) {
		this.kind = kind;
		this.matrix = matrix;
	}

	@Override
	public final Object convert(Object from) {
		String unknownLanguage = "und";
		String emptyString = "";
		// Only kinds 2 to 5 are matched here; any other kind, including 0 and 1, casts the input
		// to TextLineParcel, so a converter's kind must suit the method it is used with.
		switch (this.kind) {
			case 2: {
				Matrix matrix2 = this.matrix;
				ParcelableDetectionResult parcelableDetectionResult = (ParcelableDetectionResult) from;

				// The bounding rect is derived from the rotated corners without the matrix; the
				// matrix is passed on to the TextLine instead.
				List<Point> rotatedCorners2 = CollectionUtils.rotatedCorners(parcelableDetectionResult.parcelableRotatedRect);
				TextResult.TextLine textLine = new TextResult.TextLine(
						!StringChecks.isNullOrEmpty(parcelableDetectionResult.textString)
								? parcelableDetectionResult.textString
								: emptyString,
						CollectionUtils.boundingRect(rotatedCorners2),
						rotatedCorners2,
						!StringChecks.isNullOrEmpty(parcelableDetectionResult.languageCode) ? parcelableDetectionResult.languageCode : unknownLanguage,
						matrix2,
						ListUtils.transform(
								Arrays.asList(parcelableDetectionResult.elements),
								new ResultConverter(matrix2, 3)));
				return textLine;
			}
			case 3: {
				Matrix matrix3 = this.matrix;
				RequestParcel requestParcel = (RequestParcel) from;

				List<Point> rotatedCorners3 = CollectionUtils.rotatedCorners(requestParcel.parcelableRotatedRect);
				// align supplies the element text and componentType its language, with the same
				// empty and "und" fallbacks as the line case.
				TextResult.TextElement element = new TextResult.TextElement(
						!StringChecks.isNullOrEmpty(requestParcel.align) ? requestParcel.align : emptyString,
						CollectionUtils.boundingRect(rotatedCorners3),
						rotatedCorners3,
						!StringChecks.isNullOrEmpty(requestParcel.componentType) ? requestParcel.componentType : unknownLanguage,
						matrix3);
				return element;
			}
			case 4:
				return new TextResult.TextBlock((TextBlockParcel) from, this.matrix);
			case 5:
				return new TextResult.TextElement((Landmark) from, this.matrix);
			default:
				return new TextResult.TextLine((TextLineParcel) from, this.matrix);
		}
	}

	@Override
	public final Object apply(Object from) {
		String unknownLanguage = "und";
		String emptyString = "";
		// Kind 0 is the only special case; every other kind casts the input to TextItemProto.
		switch (this.kind) {
			case 0: {
				Matrix matrix = this.matrix;
				TextGroupProto group = (TextGroupProto) from;

				List<Point> cornerPoints = RectUtils.cornerPoints(group.getCorners());
				// Here the matrix goes into the bounding rect computation, and the children are
				// converted by a kind-1 converter.
				return new ParcelableResult(
						group.hasText() ? group.getText() : emptyString,
						RectUtils.boundingRect(cornerPoints, matrix),
						cornerPoints,
						group.hasLanguage() ? group.getLanguage() : unknownLanguage,
						CollectionUtils.transformList(group.getChildren(), new ResultConverter(matrix, 1)));
			}
			default: {
				Matrix matrix2 = this.matrix;
				TextItemProto item = (TextItemProto) from;

				List<Point> cornerPoints2 = RectUtils.cornerPoints(item.getCorners());
				return new TextItemResult(
						item.hasText() ? item.getText() : emptyString,
						RectUtils.boundingRect(cornerPoints2, matrix2),
						cornerPoints2,
						item.hasLanguage() ? item.getLanguage() : unknownLanguage);
			}
		}
	}
}
