/*
 * Paints recognized text onto an overlay canvas, either one region per block or one per line or
 * paragraph. draw() walks the chosen result and calls drawWrappedText for each region. That method
 * maps the box into view coordinates, then counts down from an area-based estimate to the first
 * text size whose wrapped lines fit the box height, and draws those lines. If a region throws,
 * drawLabel draws its text once, above the box. lineBreaks is scratch state that each
 * drawWrappedText call rebuilds.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.mlkit.vision.text.Text;

import overlay.Graphic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

import app.language.OcrResult;

import timber.log.Timber;

/**
 * Draws recognized text over its on-screen boxes, from ML Kit's Text when set and otherwise
 * from the OcrResult.
 */
public final class TextGraphic extends Graphic {
    public final String tag = "TextGraphic";
    public final Paint boxPaint;
    public final Paint labelPaint;
    public final Paint textPaint;
    /**
     * True draws whole blocks; false draws each Text line, or each OcrResult paragraph, on its
     * own.
     */
    public boolean drawBlocks;
    public OcrResult legacyResult;
    /**
     * End offsets into the current text, one per wrapped line. The list is rebuilt for every size
     * tried, and the drawing loop reads the last one built.
     */
    public List<Integer> lineBreaks;
    /**
     * Takes precedence: when it is non-null, draw() returns after it and never reads legacyResult.
     */
    public Text textResult;

    public TextGraphic(GraphicOverlay overlay) {
        super(overlay);

        // Boxes: transparent outline
        Paint box = new Paint();
        // The box and label paints are transparent, so their rectangles are drawn but only the
        // white text shows.
        box.setColor(Color.TRANSPARENT);
        box.setStyle(Paint.Style.STROKE);
        box.setStrokeWidth(4f);
        boxPaint = box;

        // Text: white
        Paint text = new Paint();
        text.setColor(Color.WHITE);
        textPaint = text;

        // Label background: transparent
        Paint label = new Paint();
        label.setColor(Color.TRANSPARENT);
        label.setStyle(Paint.Style.FILL);
        labelPaint = label;

        // postInvalidate schedules a redraw and may be called off the UI thread.
        overlay.postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.textResult != null) {
            for (Text.TextBlock textBlock : this.textResult.getTextBlocks()) {
                if (this.drawBlocks) {
                    try {
                        String text = textBlock.getText();
                        RectF blockRect = new RectF(textBlock.getBoundingBox());
                        Rect blockBox = textBlock.getBoundingBox();
                        textBlock.getLines().size();
                        drawWrappedText(canvas, text, blockRect, blockBox);
                    } catch (Throwable error) {
                        try {
                            // The label height grows with the line count: 3 lines give 8 + 3 * 54
                            // = 170 pixels.
                            drawLabel(textBlock.getText(), new RectF(textBlock.getBoundingBox()), 8.0f + (((float) textBlock.getLines().size()) * 54.0f), canvas);
                        } catch (Throwable fallbackError) {
                            // A failing fallback is wrapped and dropped, so one bad block does not
                            // stop the others from drawing.
                            ResultKt.createFailure(fallbackError);
                        }
                        Log.e(this.tag, "draw1: " + error.getMessage());
                    }
                } else {
                    for (Text.Line textLine : textBlock.getLines()) {
                        RectF lineRect = new RectF(textLine.getBoundingBox());
                        try {
                            drawWrappedText(canvas, textLine.getText(), lineRect, textLine.getBoundingBox());
                        } catch (Throwable error) {
                            try {
                                // A single line gets the fixed height 62, the same as 8 + 54 for
                                // one line.
                                drawLabel(textLine.getText(), lineRect, 62.0f, canvas);
                            } catch (Throwable fallbackError) {
                                ResultKt.createFailure(fallbackError);
                            }
                            Log.e(this.tag, "draw2: " + error.getMessage());
                        }
                    }
                }
            }
            return;
        }
        if (this.legacyResult != null) {
            // This mirrors the Text branch, with OcrResult paragraphs in place of lines.
            Iterator<OcrResult.Block> blockIterator = this.legacyResult.blocks.iterator();
            while (blockIterator.hasNext()) {
                OcrResult.Block ocrBlock = blockIterator.next();
                if (this.drawBlocks) {
                    try {
                        String blockText = ocrBlock.text;
                        RectF blockRect = new RectF(ocrBlock.boundingBox);
                        Rect blockBox = ocrBlock.boundingBox;
                        ocrBlock.paragraphs.size();
                        drawWrappedText(canvas, blockText, blockRect, blockBox);
                    } catch (Throwable error) {
                        try {
                            drawLabel(ocrBlock.text, new RectF(ocrBlock.boundingBox), 8.0f + (((float) ocrBlock.paragraphs.size()) * 54.0f), canvas);
                        } catch (Throwable fallbackError) {
                            ResultKt.createFailure(fallbackError);
                        }
                        Log.e(this.tag, "draw3: " + error.getMessage());
                    }
                } else {
                    Iterator<OcrResult.Paragraph> paragraphIterator = ocrBlock.paragraphs.iterator();
                    while (paragraphIterator.hasNext()) {
                        OcrResult.Paragraph paragraph = paragraphIterator.next();
                        RectF paragraphRect = new RectF(paragraph.boundingBox);
                        try {
                            drawWrappedText(canvas, paragraph.text, paragraphRect, paragraph.boundingBox);
                        } catch (Throwable error) {
                            try {
                                drawLabel(paragraph.text, paragraphRect, 62.0f, canvas);
                            } catch (Throwable fallbackError) {
                                ResultKt.createFailure(fallbackError);
                            }
                            Log.e(this.tag, "draw4: " + error.getMessage());
                        }
                    }
                }
            }
        }
    }

    public final void drawWrappedText(Canvas canvas, String text, RectF rectF, Rect rect) {
        // min and max keep left no greater than right whatever order translateX returns; the
        // mapped values are written back into the caller's RectF.
        float left = translateX(rectF.left);
        float right = translateX(rectF.right);
        rectF.left = Math.min(left, right);
        rectF.right = Math.max(left, right);
        float top = translateY(rectF.top);
        float bottom = translateY(rectF.bottom);
        rectF.top = top;
        rectF.bottom = bottom;
        // A null rect skips all drawing, but rectF has already been remapped in place.
        if (rect != null) {
            canvas.drawRect(rectF, this.boxPaint);
            int width = (int) rectF.width();
            int height = (int) rectF.height();
            // Shrink the text size until the wrapped lines fit the box height
            int textSize = (int) Math.sqrt((double) width * height / text.length() * 2);
            // No breaks from an earlier text: a box too small for any size fails below and gets
            // the label instead.
            this.lineBreaks = null;
            while (true) {
                if (textSize > 0) {
                    this.lineBreaks = new ArrayList();
                    this.textPaint.setTextSize((float) textSize);
                    int length = text.length();
                    int start = 0;
                    while (start < length) {
                        int fitCount = this.textPaint.breakText(text, start, length, true, width, (float[]) null);
                        // breakText fits nothing from this offset, so start does not advance and
                        // the same offset is appended again; once more than 10 entries exist, the
                        // loop stops and the height test decides.
                        if (fitCount != 0) {
                            start += fitCount;
                            Intrinsics.checkNotNull(this.lineBreaks);
                            this.lineBreaks.add(Integer.valueOf(start));
                        } else {
                            Intrinsics.checkNotNull(this.lineBreaks);
                            if (this.lineBreaks.size() > 10) {
                                break;
                            }
                            Intrinsics.checkNotNull(this.lineBreaks);
                            this.lineBreaks.add(Integer.valueOf(start));
                        }
                    }
                    Intrinsics.checkNotNull(this.lineBreaks);
                    // The text size serves as line height. For example, 4 lines at size 25 need
                    // 100 pixels, so a box 100 high accepts size 25.
                    if ((this.lineBreaks.size() * textSize <= height ? 1 : 0) != 0) {
                        Timber.d("suitable size is = " + textSize);
                        break;
                    }
                    // If nothing down to size 1 fits, the loop ends at 0 keeping the size-1
                    // breaks, and those lines are drawn.
                    textSize--;
                } else {
                    break;
                }
            }
            float x = rectF.left;
            float y = rectF.top;
            int lineStart = 0;
            Intrinsics.checkNotNull(this.lineBreaks);
            for (Integer lineBreak : this.lineBreaks) {
                int breakIndex = lineBreak.intValue();
                // Offsets above 0 advance y by one text size before the line, so the first
                // baseline sits one size below the box top. Repeated offsets draw empty ranges but
                // still move down a line.
                if (breakIndex > 0) {
                    y += (float) ((int) this.textPaint.getTextSize());
                }
                int lineEnd = breakIndex;
                canvas.drawText(text, lineStart, lineEnd, x, y, this.textPaint);
                lineStart = lineEnd;
            }
        }
    }

    /**
     * Maps the box the same way as drawWrappedText, then draws the whole text as one line with its
     * baseline 4 pixels above the box top. Behind it sits a background from labelHeight above the
     * top down to the top, spanning from 4 left of the box to 8 past the measured text width.
     */
    public final void drawLabel(String text, RectF rectF, float labelHeight, Canvas canvas) {
        float left = translateX(rectF.left);
        float right = translateX(rectF.right);
        rectF.left = Math.min(left, right);
        rectF.right = Math.max(left, right);
        float top = translateY(rectF.top);
        float bottom = translateY(rectF.bottom);
        rectF.top = top;
        rectF.bottom = bottom;
        canvas.drawRect(rectF, this.boxPaint);
        float textWidth = this.textPaint.measureText(text);
        float x = rectF.left;
        float y = rectF.top;
        canvas.drawRect(x - 4.0f, y - labelHeight, x + textWidth + 8.0f, y, this.labelPaint);
        canvas.drawText(text, rectF.left, rectF.top - 4.0f, this.textPaint);
    }
}
