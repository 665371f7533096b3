/*
 * Every recognizer reads English with tesseract on one shared daemon thread, so recognitions
 * queue; texts are rebuilt by joining words with spaces and lines with newlines.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tesseract.Tesseract;

/**
 * Stand-in for ML Kit text recognition (it needs Android native code): each picture is read by
 * Debian's tesseract (stubs/tesseract); its words give the blocks and lines with their boxes, which come back as ML Kit's Text on a worker thread.
 */
public final class TextRecognition {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        // The options are ignored, unlike ML Kit, where they choose the script to read.
        return image -> Tasks.call(WORKER, () -> parse(Tesseract.words(image.getBitmapInternal(), "eng")));
    }

    /** TSV columns: level page block paragraph line word left top width height conf text. */
    private static Text parse(List<String[]> found) {
        Map<String, Map<String, List<String[]>>> blocks = new LinkedHashMap<>();
        for (String[] f : found) {
            blocks.computeIfAbsent(f[1] + "." + f[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(f[3] + "." + f[4], k -> new ArrayList<>()).add(f);
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        for (Map<String, List<String[]>> lines : blocks.values()) {
            List<Text.Line> textLines = new ArrayList<>();
            List<String> lineTexts = new ArrayList<>();
            Rect blockBox = null;
            for (List<String[]> words : lines.values()) {
                List<String> wordTexts = new ArrayList<>();
                Rect lineBox = null;
                for (String[] w : words) {
                    int left = Integer.parseInt(w[6]);
                    int top = Integer.parseInt(w[7]);
                    Rect box = new Rect(left, top, left + Integer.parseInt(w[8]), top + Integer.parseInt(w[9]));
                    lineBox = union(lineBox, box);
                    wordTexts.add(w[11]);
                }
                String lineText = String.join(" ", wordTexts);
                textLines.add(new Text.Line(lineText, lineBox));
                lineTexts.add(lineText);
                blockBox = union(blockBox, lineBox);
            }
            String blockText = String.join("\n", lineTexts);
            textBlocks.add(new Text.TextBlock(blockText, blockBox, textLines));
            blockTexts.add(blockText);
        }
        return new Text(String.join("\n", blockTexts), textBlocks);
    }

    private static Rect union(Rect a, Rect b) {
        if (a == null) {
            return new Rect(b);
        }
        a.union(b);
        return a;
    }
}
