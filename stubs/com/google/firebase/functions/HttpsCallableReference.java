/*
 * Handles "annotateImage" locally: data must print as JSON, only its image.content is read and
 * every other request field is ignored, and recognition runs through tesseract with English data
 * on one shared worker thread, so calls wait their turn.
 */
package com.google.firebase.functions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import tesseract.Tesseract;

/**
 * Stand-in for a Firebase callable function (see FirebaseFunctions). "annotateImage" takes a Cloud
 * Vision request (image.content: the picture in base64) and answers as Cloud Vision's text
 * detection does, [{fullTextAnnotation: {text, pages: [{blocks: [{paragraphs: [{words: [{symbols:
 * [...]}]}]}]}]}}] with each part's boundingBox, from what tesseract reads in the picture (one
 * paragraph per line; a word's box is shared out evenly among its letters), and as [{}] when it
 * reads nothing. Other functions fail: there is no server for them.
 */
public class HttpsCallableReference {
    private static final Executor WORKER = Executors.newSingleThreadExecutor();
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if (!name.equals("annotateImage")) {
            return Tasks.forException(new Exception("Cloud function " + name + " can't be reached here"));
        }
        return Tasks.call(WORKER, () -> {
            JsonObject request = new JsonParser().parse(data.toString()).getAsJsonObject();
            byte[] picture = Base64.decode(request.getAsJsonObject("image").get("content").getAsString(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
            List<String[]> words = Tesseract.words(bitmap, "eng");
            return new HttpsCallableResult(Collections.singletonList(words.isEmpty() ? new LinkedHashMap<>()
                    : Collections.singletonMap("fullTextAnnotation", annotation(words))));
        });
    }

    private static Map<String, Object> annotation(List<String[]> words) {
        Map<String, Map<String, List<String[]>>> grouped = new LinkedHashMap<>();
        for (String[] w : words) {
            // The page.block key makes a block and the paragraph.line key within it a paragraph;
            // LinkedHashMap keeps tesseract's reading order.
            grouped.computeIfAbsent(w[1] + "." + w[2], k -> new LinkedHashMap<>())
                    .computeIfAbsent(w[3] + "." + w[4], k -> new ArrayList<>()).add(w);
        }
        List<String> lineTexts = new ArrayList<>();
        List<Object> blocks = new ArrayList<>();
        for (Map<String, List<String[]>> lines : grouped.values()) {
            List<Object> paragraphs = new ArrayList<>();
            int[] blockBox = null;
            for (List<String[]> line : lines.values()) {
                List<Object> lineWords = new ArrayList<>();
                List<String> texts = new ArrayList<>();
                int[] lineBox = null;
                for (String[] w : line) {
                    int left = Integer.parseInt(w[6]);
                    int top = Integer.parseInt(w[7]);
                    int[] box = {left, top, left + Integer.parseInt(w[8]), top + Integer.parseInt(w[9])};
                    List<Object> symbols = new ArrayList<>();
                    int letters = w[11].length();
                    for (int i = 0; i < letters; i++) {
                        // A word box from x 10 to 40 with three letters gives letters 10–20, 20–30
                        // and 30–40, each at the word's full height.
                        int[] letterBox = {box[0] + (box[2] - box[0]) * i / letters, box[1], box[0] + (box[2] - box[0]) * (i + 1) / letters, box[3]};
                        Map<String, Object> symbol = part("text", w[11].substring(i, i + 1), letterBox);
                        symbol.put("confidence", Float.parseFloat(w[10]) / 100f);
                        symbols.add(symbol);
                    }
                    lineWords.add(part("symbols", symbols, box));
                    texts.add(w[11]);
                    lineBox = union(lineBox, box);
                }
                paragraphs.add(part("words", lineWords, lineBox));
                lineTexts.add(String.join(" ", texts));
                blockBox = union(blockBox, lineBox);
            }
            blocks.add(part("paragraphs", paragraphs, blockBox));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("blocks", blocks);
        Map<String, Object> annotation = new LinkedHashMap<>();
        annotation.put("text", String.join("\n", lineTexts));
        annotation.put("pages", Collections.singletonList(page));
        return annotation;
    }

    /** A part of the answer holding its children (or text) under key, with its box as four vertices. */
    private static Map<String, Object> part(String key, Object value, int[] box) {
        List<Object> vertices = new ArrayList<>();
        for (int[] corner : new int[][]{{box[0], box[1]}, {box[2], box[1]}, {box[2], box[3]}, {box[0], box[3]}}) {
            Map<String, Object> vertex = new LinkedHashMap<>();
            vertex.put("x", corner[0]);
            vertex.put("y", corner[1]);
            vertices.add(vertex);
        }
        Map<String, Object> part = new LinkedHashMap<>();
        part.put(key, value);
        part.put("boundingBox", Collections.singletonMap("vertices", vertices));
        return part;
    }

    private static int[] union(int[] a, int[] b) {
        return a == null ? b.clone() : new int[]{Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[2], b[2]), Math.max(a[3], b[3])};
    }
}
