/*
 * Serves text-recognizer binder calls by mapping transaction codes onto the PipelineManager held
 * by an OcrSession. Code 1 creates and runs the manager if none exists, and code 2 releases and
 * drops it. Code 3 requires the manager, unwraps the caller's image by the parcel's format, and
 * hands it to PipelineManager's static cached pipeline. Recognized elements are grouped into
 * lines; each line gets a polygon built in its first element's rotated frame, a bounding
 * rectangle, a majority language and joined text. All lines plus the full text go back as one
 * parcel, while format and empty-result failures are thrown as RemoteException.
 */
package proto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import common.MlKitException;
import frames.Strings;
import app.collections.RectUtils;
import imaging.MatrixUtils;
import ocr.ElementConverter;
import ocr.ElementTextFunction;
import ocr.EntryValueComparator;
import ocr.Joiners;
import ocr.LineTextFunction;
import ocr.OcrSession;
import ocr.PipelineManager;
import ocr.RecognitionResult;
import ocr.RemoteExceptionStatus;
import ocr.VkpResults;
import ocr.VkpStatus;
import ocr.VkpTextRecognizerOptions;

/**
 * Each transaction handler casts this object to OcrSession, so only OcrSession instances can serve
 * these calls; that session's manager field is the state the three codes share.
 */
public abstract class TextRecognizerStub extends AbstractParcelable implements ProxyInterface {
    public TextRecognizerStub() {
        super("com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }

    // 1 initializes the pipeline, 2 releases it, 3 recognizes text in an image.
    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        VkpStatus status;
        RecognitionResult recognitionResult;
        if (transactionCode == 1) {
            OcrSession session = (OcrSession) this;
            // Initialization runs only while no manager exists; a repeated code 1 after a
            // successful one just writes an empty success reply.
            if (session.manager == null) {
                String configLabel = session.modelName;
                Context context = session.context;
                try {
                    // Resolves the model directory from the session's context; an IOException
                    // anywhere in this block is rethrown as a RemoteException whose message starts
                    // with the directory-failure text.
                    String model = ModelFiles.getDirectory(context, "mlkit-ocr-models", 1);
                    Objects.requireNonNull(configLabel, "Null configLabel");
                    Objects.requireNonNull(model, "Null modelDir");
                    Boolean useGoogleOcr = Boolean.FALSE;
                    Context sessionContext = session.context;
                    if (useGoogleOcr == null) {
                        StringBuilder missing = new StringBuilder();
                        if (useGoogleOcr == null) {
                            missing.append(" useGoogleOcr");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                    }
                    // The options carry the session's model name as the config label, the resolved
                    // directory and a false flag. run() is called at once, so a failing status
                    // surfaces during code 1 as the RemoteException it holds.
                    session.manager = new PipelineManager(sessionContext, new VkpTextRecognizerOptions(configLabel, model, false));
                    status = session.manager.run();
                    if (!status.isSuccess()) {
                        throw ((RemoteExceptionStatus) status).remoteException.get();
                    }
                } catch (IOException e) {
                    String message = e.getMessage();
                    StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 39);
                    sb.append("Failed to access model directory. ");
                    sb.append(message);
                    throw new RemoteException(sb.toString());
                }
            }
            reply.writeNoException();
        } else if (transactionCode == 2) {
            OcrSession session = (OcrSession) this;
            // Release is skipped for a manager that was never started, but the field is cleared
            // either way. A later code 3 then fails with the not-initiated error, and a later code
            // 1 builds a fresh manager.
            if (session.manager != null) {
                if (session.manager.isStarted()) {
                    session.manager.release();
                }
                session.manager = null;
            }
            reply.writeNoException();
        } else if (transactionCode != 3) {
            // Any other code is reported as unhandled by returning false; handled codes reach the
            // final return true.
            return false;
        } else {
            // The image arrives as a wrapped binder object whose concrete type depends on the
            // parcel's format; a leading int of zero means no image parcel follows.
            dynamic.IObjectWrapper input = dynamic.IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            Parcelable.Creator<ImageParcel> creator = ImageParcel.CREATOR;
            int defaultFlag = ProtoConstants.NONE;
            ImageParcel imageParcel = data.readInt() == 0 ? null : (ImageParcel) creator.createFromParcel(data);
            PipelineManager manager = ((OcrSession) this).manager;
            if (manager == null) {
                throw new RemoteException("Process is started without initiation.");
            }
            // run() is invoked again before every recognition; a failing status skips the image
            // entirely and goes straight to the status check at the end.
            VkpStatus managerStatus = manager.run();
            if (!managerStatus.isSuccess()) {
                recognitionResult = RecognitionResult.forStatus(managerStatus);
            } else {
                Optional<PipelineOutput> optional = null;
                try {
                    // The parcel's format field picks how the wrapped object is unwrapped and
                    // which pipeline entry point receives it; each branch leaves the pipeline's
                    // output in optional.
                    int format = imageParcel.format;
                    // Format -1 carries a Bitmap. Any config other than ARGB_8888 is copied into
                    // that config first, keeping the original's mutability, and the passed-in
                    // bitmap itself is not changed.
                    if (format == -1) {
                        Bitmap bitmap = (Bitmap) dynamic.ObjectWrapper.unwrap(input);
                        Objects.requireNonNull(bitmap, "null reference");
                        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                            String configName = String.valueOf(bitmap.getConfig());
                            StringBuilder logMessage = new StringBuilder(configName.length() + 70);
                            logMessage.append("Input bitmap is not ARGB_8888 config. Converting it to ARGB_8888 from ");
                            logMessage.append(configName);
                            Log.d("PipelineManager", logMessage.toString());
                            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
                        }
                        // Every branch reads the static cached pipeline on PipelineManager; if it
                        // is unset, requireNonNull throws a NullPointerException, which the
                        // MlKitException handler below does not catch.
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 pipeline = PipelineManager.cachedPipeline;
                        Objects.requireNonNull(pipeline, "null reference");
                        // Timestamps are elapsed-realtime milliseconds times 1000, so 1500 ms
                        // becomes 1500000; the rotation comes from the parcel through
                        // Strings.toRotation.
                        optional = pipeline.b(SystemClock.elapsedRealtime() * 1000, bitmap, Strings.toRotation(imageParcel.rotation));
                    } else if (format == 35) {
                        Image image = (Image) dynamic.ObjectWrapper.unwrap(input);
                        Objects.requireNonNull(image, "null reference");
                        Image.Plane[] planes = image.getPlanes();
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 pipeline = PipelineManager.cachedPipeline;
                        Objects.requireNonNull(pipeline, "null reference");
                        long timestampMicros = SystemClock.elapsedRealtime() * 1000;
                        Image.Plane yPlane = planes[0];
                        Objects.requireNonNull(yPlane, "null reference");
                        ByteBuffer yBuffer = yPlane.getBuffer();
                        Image.Plane uPlane = planes[1];
                        Objects.requireNonNull(uPlane, "null reference");
                        ByteBuffer uBuffer = uPlane.getBuffer();
                        Image.Plane vPlane = planes[2];
                        Objects.requireNonNull(vPlane, "null reference");
                        ByteBuffer vBuffer = vPlane.getBuffer();
                        // Width and height come from the parcel, not from the Image, and both
                        // chroma planes are described by plane 1's row stride and pixel stride.
                        int width = imageParcel.width;
                        int height = imageParcel.height;
                        Image.Plane yStridePlane = planes[0];
                        Objects.requireNonNull(yStridePlane, "null reference");
                        int yRowStride = yStridePlane.getRowStride();
                        Image.Plane uvStridePlane = planes[1];
                        Objects.requireNonNull(uvStridePlane, "null reference");
                        int uvRowStride = uvStridePlane.getRowStride();
                        Image.Plane uvPixelPlane = planes[1];
                        Objects.requireNonNull(uvPixelPlane, "null reference");
                        optional = pipeline.c(timestampMicros, yBuffer, uBuffer, vBuffer, width, height, yRowStride, uvRowStride, uvPixelPlane.getPixelStride(), Strings.toRotation(imageParcel.rotation));
                    } else if (format == 17) {
                        ByteBuffer byteBuffer = (ByteBuffer) dynamic.ObjectWrapper.unwrap(input);
                        Objects.requireNonNull(byteBuffer, "null reference");
                        // Format 17 carries a ByteBuffer. One without a backing array is rewound
                        // and copied from index 0 up to its limit into a new heap buffer, so the
                        // whole content is used whatever its position was, and the caller's buffer
                        // is left at its limit.
                        if (!byteBuffer.hasArray()) {
                            ((Buffer) byteBuffer).rewind();
                            byte[] bytes = new byte[byteBuffer.limit()];
                            byteBuffer.get(bytes);
                            byteBuffer = ByteBuffer.wrap(bytes);
                        }
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 pipeline = PipelineManager.cachedPipeline;
                        Objects.requireNonNull(pipeline, "null reference");
                        optional = pipeline.a(Strings.toInputImage(byteBuffer, imageParcel));
                    } else if (format != 842094169) {
                        StringBuilder errorMessage = new StringBuilder(37);
                        errorMessage.append("Unsupported image format: ");
                        errorMessage.append(imageParcel.format);
                        throw new MlKitException(errorMessage.toString(), 3);
                    } else {
                        // The remaining format, 842094169, carries a ByteBuffer that is first
                        // passed through ImageBuffers.prepare with true and then wrapped the same
                        // way as the format-17 input.
                        ByteBuffer yv12Input = (ByteBuffer) dynamic.ObjectWrapper.unwrap(input);
                        Objects.requireNonNull(yv12Input, "null reference");
                        ByteBuffer yv12Buffer = imaging.ImageBuffers.prepare(yv12Input, true);
                        com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 pipeline = PipelineManager.cachedPipeline;
                        Objects.requireNonNull(pipeline, "null reference");
                        optional = pipeline.a(Strings.toInputImage(yv12Buffer, imageParcel));
                    }
                    if (!optional.isPresent()) {
                        recognitionResult = RecognitionResult.forStatus(new RemoteExceptionStatus(new ErrorHolder<>(new RemoteException("VisionKit pipeline returns empty result."))));
                    } else {
                        // The sizes and rotation used to map the output come from the input
                        // parcel, not from the pipeline's result.
                        PipelineOutput pipelineOutput = optional.get();
                        MatrixUtils matrixUtils = MatrixUtils.INSTANCE;
                        int width = imageParcel.width;
                        int height = imageParcel.height;
                        int rotation = imageParcel.rotation;
                        Objects.requireNonNull(matrixUtils);
                        Matrix matrix = null;
                        // With a nonzero rotation, the matrix moves the image centre to the
                        // origin, turns by that many quarter turns, and then recentres in the
                        // rotated frame, swapping width and height for odd turns. For 640x480 with
                        // rotation 1, it translates by (-320,-240), rotates 90 degrees and
                        // translates by (240,320), so corner (0,0) maps to (480,0). Rotation 0
                        // leaves the matrix null.
                        if (rotation != 0) {
                            matrix = new Matrix();
                            float widthF = (float) width;
                            float heightF = (float) height;
                            matrix.postTranslate((-widthF) / 2.0f, (-heightF) / 2.0f);
                            matrix.postRotate((float) (rotation * 90));
                            int oddQuarterTurns = rotation % 2;
                            matrix.postTranslate(((float) (oddQuarterTurns != 0 ? height : width)) / 2.0f, ((float) (oddQuarterTurns == 0 ? height : width)) / 2.0f);
                        }
                        // The manager's closed flag is captured here and reported in these
                        // results, then cleared at the end of the successful path, so a set flag
                        // is reported by only one successful recognition.
                        boolean closed = manager.closed;
                        VkpStatus successStatus = VkpStatus.success();
                        ProtoRecognizedText recognizedText = pipelineOutput.getText();
                        TextJoiner joiner = Joiners.DEFAULT;
                        List<ProtoTextElement> elements = recognizedText.getElementsList();
                        // Group the elements by line, each line ordered by the element index.
                        SparseArray lines = new SparseArray<>();
                        for (ProtoTextElement element : elements) {
                            SparseArray lineElements = (SparseArray) lines.get(element.getLineIndex());
                            if (lineElements == null) {
                                lineElements = new SparseArray<>();
                                lines.append(element.getLineIndex(), lineElements);
                            }
                            // SparseArray.append falls back to a keyed put when the key is not
                            // larger than the last one. Out-of-order elements therefore still land
                            // in index order, and two elements with the same line and element
                            // index keep only the later one.
                            lineElements.append(element.getElementIndex(), element);
                        }
                        FixedListIterator<Object> emptyIterator = FixedList.EMPTY_ITERATOR;
                        // Line parcels collect in a plain array that starts with four slots and
                        // grows by the same rule as the element array; only the first lineCount
                        // slots are filled.
                        Object[] lineParcels = new Object[4];
                        int lineIndex = 0;
                        int lineCount = 0;
                        while (lineIndex < lines.size()) {
                            SparseArray lineElements = (SparseArray) lines.valueAt(lineIndex);
                            Object[] lineItems = new Object[4];
                            int itemCount = 0;
                            int elementIndex = 0;
                            while (elementIndex < lineElements.size()) {
                                ProtoTextElement element = (ProtoTextElement) lineElements.valueAt(elementIndex);
                                Objects.requireNonNull(element);
                                int newItemCount = itemCount + 1;
                                int length = lineItems.length;
                                // Grow the backing array when it is full.
                                if (length < newItemCount) {
                                    // Capacity grows to length + length/2 + 1, so 4 slots become
                                    // 7, then 11, then 17; the power-of-two branch applies only if
                                    // that still falls short of the size needed.
                                    int newLength = length + (length >> 1) + 1;
                                    if (newLength < newItemCount) {
                                        int highestOneBit = Integer.highestOneBit(newItemCount - 1);
                                        newLength = highestOneBit + highestOneBit;
                                    }
                                    // A negative length means the addition overflowed int, so the
                                    // capacity is clamped to Integer.MAX_VALUE.
                                    if (newLength < 0) {
                                        newLength = Integer.MAX_VALUE;
                                    }
                                    lineItems = Arrays.copyOf(lineItems, newLength);
                                }
                                lineItems[itemCount] = element;
                                elementIndex++;
                                itemCount = newItemCount;
                            }
                            FixedList lineList;
                            if (itemCount == 0) {
                                lineList = ArrayFixedList.EMPTY;
                            } else {
                                lineList = new ArrayFixedList<>(lineItems, itemCount);
                            }
                            // Elements are converted with the rotation matrix, and the results are
                            // read back below as ElementParcel values whose text forms the line
                            // text and whose languages are tallied.
                            List convertedElements = ListTransforms.transform(lineList, new ElementConverter(matrix, 0));
                            ArrayFixedList lineArray = (ArrayFixedList) lineList;
                            // The first element's box is the line's reference frame; one always
                            // exists, because a line's array is created only at the moment an
                            // element is added to it.
                            ProtoRotatedBox lineBox = ((ProtoTextElement) lineArray.get(0)).getRotatedBox();
                            FixedListIterator iterator = lineArray.listIterator(0);
                            // The extremes start at the opposite int limits, so the first corner
                            // sets all four.
                            int maxY = Integer.MIN_VALUE;
                            int maxX = Integer.MIN_VALUE;
                            int minX = Integer.MAX_VALUE;
                            int minY = Integer.MAX_VALUE;
                            // Rotate each element box into the frame of the line's first box and collect the extent.
                            while (iterator.hasNext()) {
                                ProtoRotatedBox box = ((ProtoTextElement) iterator.next()).getRotatedBox();
                                int originX = lineBox.getLeft();
                                int originY = lineBox.getTop();
                                double sin = Math.sin(Math.toRadians(lineBox.getAngle()));
                                double cos = Math.cos(Math.toRadians(lineBox.getAngle()));
                                Point[] points = new Point[4];
                                points[0] = new Point(box.getLeft(), box.getTop());
                                points[0].offset(-originX, -originY);
                                // This rotates the offset by minus the line angle into the line's
                                // frame, and the other corners are then added as an axis-aligned
                                // width and height in that frame. For a line box at (100,50) with
                                // angle 0 and an element at (130,50) sized 40x20, the corners are
                                // (30,0), (70,0), (70,20) and (30,20). The int casts truncate
                                // toward zero.
                                int left = (int) (points[0].x * cos + points[0].y * sin);
                                int top = (int) (-points[0].x * sin + points[0].y * cos);
                                points[0].x = left;
                                points[0].y = top;
                                points[1] = new Point(box.getWidth() + left, top);
                                points[2] = new Point(box.getWidth() + left, box.getHeight() + top);
                                points[3] = new Point(left, top + box.getHeight());
                                for (Point point : points) {
                                    minX = Math.min(minX, point.x);
                                    maxX = Math.max(maxX, point.x);
                                    minY = Math.min(minY, point.y);
                                    maxY = Math.max(maxY, point.y);
                                }
                            }
                            int originX = lineBox.getLeft();
                            int originY = lineBox.getTop();
                            double sin = Math.sin(Math.toRadians(lineBox.getAngle()));
                            double cos = Math.cos(Math.toRadians(lineBox.getAngle()));
                            Point[] corners = {new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY),
                                    new Point(minX, maxY)};
                            // Rotate the extent back into image coordinates.
                            for (Point corner : corners) {
                                int x = corner.x;
                                int y = corner.y;
                                // This is the inverse rotation by plus the angle, followed by
                                // adding the origin back. Continuing the example with an extent
                                // from (0,0) to (70,20), the corners become (100,50), (170,50),
                                // (170,70) and (100,70).
                                corner.x = (int) (x * cos - y * sin);
                                corner.y = (int) (x * sin + y * cos);
                                corner.offset(originX, originY);
                            }
                            List cornerList = Arrays.asList(corners);
                            String lineText = Joiners.DEFAULT.join(ListTransforms.transform(convertedElements, ElementTextFunction.INSTANCE));
                            // The rectangle is computed from the image-space corners together with
                            // the rotation matrix, which is null when rotation is 0.
                            Rect rect = RectUtils.boundingRect(cornerList, matrix);
                            HashMap languageCounts = new HashMap<>();
                            for (ElementParcel convertedElement : (List<ElementParcel>) convertedElements) {
                                String language = convertedElement.language;
                                // Each converted element's language is tallied, including a null
                                // language, since HashMap accepts a null key.
                                languageCounts.put(language, (languageCounts.containsKey(language) ? ((Integer) languageCounts.get(language)).intValue() : 0) + 1);
                            }
                            Set languageEntries = languageCounts.entrySet();
                            String mostCommonLanguage;
                            if (!languageEntries.isEmpty()) {
                                // Collections.max keeps the first entry it meets among those the
                                // comparator ranks equal, so a tie is settled by HashMap iteration
                                // order; a null or empty winner becomes the empty string.
                                mostCommonLanguage = (String) ((Map.Entry) Collections.max(languageEntries, EntryValueComparator.INSTANCE)).getKey();
                                int initFlag = StringChecks.INIT_FLAG;
                                if (mostCommonLanguage == null || mostCommonLanguage.isEmpty()) {
                                    mostCommonLanguage = "";
                                }
                            } else {
                                mostCommonLanguage = "";
                            }
                            LineParcel lineParcel = new LineParcel(lineText, rect, cornerList, mostCommonLanguage, convertedElements);
                            int newLineCount = lineCount + 1;
                            int length = lineParcels.length;
                            // Same growth rule as the element array: 4, 7, 11, 17 slots and so on,
                            // clamped on overflow.
                            if (length < newLineCount) {
                                int newLength = length + (length >> 1) + 1;
                                if (newLength < newLineCount) {
                                    int highestOneBit = Integer.highestOneBit(newLineCount - 1);
                                    newLength = highestOneBit + highestOneBit;
                                }
                                if (newLength < 0) {
                                    newLength = Integer.MAX_VALUE;
                                }
                                lineParcels = Arrays.copyOf(lineParcels, newLength);
                            }
                            lineParcels[lineCount] = lineParcel;
                            lineIndex++;
                            lineCount = newLineCount;
                        }
                        FixedList allLines;
                        // An image with no recognized elements yields the shared empty list, and
                        // the full text is joined from that list.
                        if (lineCount == 0) {
                            allLines = ArrayFixedList.EMPTY;
                        } else {
                            allLines = new ArrayFixedList<>(lineParcels, lineCount);
                        }
                        // The full text joins each line's text with the same joiner used for a
                        // line's elements.
                        String fullText = Joiners.DEFAULT.join(ListTransforms.transform(allLines, LineTextFunction.INSTANCE));
                        ResultRecord2 resultParcel = new ResultRecord2(fullText, allLines);
                        VkpResults results = new VkpResults(successStatus, resultParcel, closed);
                        manager.closed = false;
                        recognitionResult = results;
                    }
                } catch (MlKitException e) {
                    // The caught message is appended directly after the fixed prefix, so an
                    // unsupported format 1 gives the prefix immediately followed by "Unsupported
                    // image format: 1".
                    String detail = e.getMessage();
                    StringBuilder errorMessage = new StringBuilder(String.valueOf(detail).length() + 38);
                    errorMessage.append("Failed to process input image.");
                    errorMessage.append(detail);
                    recognitionResult = RecognitionResult.forStatus(new RemoteExceptionStatus(new ErrorHolder(new RemoteException(errorMessage.toString()))));
                }
            }
            VkpResults vkpResults = (VkpResults) recognitionResult;
            VkpStatus vkpStatus = vkpResults.status;
            // Every path that does not throw leaves a result here. On success, the reply holds no
            // exception, then a 1 marker meaning a parcel follows, then the text parcel written
            // with flag 1.
            if (vkpStatus.isSuccess()) {
                ResultRecord2 textParcel = vkpResults.textParcel;
                reply.writeNoException();
                reply.writeInt(1);
                textParcel.writeToParcel(reply, 1);
            } else {
                // On failure, the status's stored RemoteException is thrown to the caller instead
                // of a reply being written.
                throw (RemoteException) vkpStatus.getRemoteException().get();
            }
        }
        return true;
    }
}
