/*
 * Turns a JSON text annotation, nested as pages, blocks, paragraphs, words and symbols, each with
 * text and a boundingBox of vertices, into a tree of Block, Paragraph, Word and Symbol objects
 * that all extend TextElement. The constructor builds text bottom up: word text joins its symbols'
 * texts, paragraph text is the words each followed by a space, and block text joins the paragraph
 * texts. parseBoundingBox turns each level's vertices into a Rect. The blocks of all pages end up
 * in one flat list, and symbols and vertices are printed to standard output along the way.
 */
package app.language;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OcrResult {

    /**
     * Holds the blocks of every page in page order, then in their order within the page; which
     * page a block came from is not kept.
     */
    public List<Block> blocks = new ArrayList<>();

    /**
     * The annotation must hold a non-empty "pages" array and a string "text", because the two
     * checks below call get(0) and getAsString, which throw on an empty array or a missing field.
     * Every level must also have its child array; a missing "blocks", "paragraphs", "words" or
     * "symbols" field throws.
     */
    public OcrResult(JsonObject annotation) {

        Intrinsics.checkNotNullExpressionValue(annotation.get("pages").getAsJsonArray().get(0), "annotation.get(\"pages\").getAsJsonArray()[0]");

        Intrinsics.checkNotNullExpressionValue(annotation.get("text").getAsString(), "annotation.get(\"text\").getAsString()");

        // Walks pages -> blocks -> paragraphs -> words -> symbols and rebuilds the text of each level
        for (JsonElement page: annotation.get("pages").getAsJsonArray()) {
            // Collects this page's blocks; they are appended to blocks once the page's loop
            // finishes.
            ArrayList<Block> tempBlocks = new ArrayList<>();
            StringBuilder pageText = new StringBuilder();
            for (JsonElement block: page.getAsJsonObject().get("blocks").getAsJsonArray()) {
                StringBuilder blockText = new StringBuilder();
                ArrayList<Paragraph> paragraphs = new ArrayList<>();
                for (JsonElement p: block.getAsJsonObject().get("paragraphs").getAsJsonArray()) {

                    StringBuilder paraText = new StringBuilder();
                    ArrayList<Word> wordsInPara = new ArrayList<>();

                    for (JsonElement word: p.getAsJsonObject().get("words").getAsJsonArray()) {

                        StringBuilder wordText = new StringBuilder();
                        List<Symbol> symbolsForWord = new ArrayList<>();

                        for (JsonElement symbol: word.getAsJsonObject().get("symbols").getAsJsonArray()) {
                            wordText.append(symbol.getAsJsonObject().get("text").getAsString());
                            String symbolText = symbol.getAsJsonObject().get("text").getAsString();
                            Intrinsics.checkNotNullExpressionValue(symbolText, "symbol.asJsonObject.get(\"text\").asString");
                            // Every symbol must have a boundingBox with at least three vertices,
                            // or parseBoundingBox throws and the whole constructor fails.
                            Rect rect = parseBoundingBox(symbol.getAsJsonObject());
                            // TextElement stores only text and box, so the null corners and the
                            // "en" tag passed here, as at every level, are dropped.
                            symbolsForWord.add(new OcrResult.Symbol(
                                    symbolText,
                                    rect,
                                    null,
                                    "en"
                                    ));

                            // Logs each symbol to standard output; this reads "confidence" as a
                            // float, and a symbol without that field is logged with 0; the value
                            // is not stored.
                            System.out.format(
                                    "Symbol text: %s (confidence: %f) (bounding box: %s)%n",
                                    symbol.getAsJsonObject().get("text").getAsString(),
                                    symbol.getAsJsonObject().has("confidence") ? symbol.getAsJsonObject().get("confidence").getAsFloat() : 0f,
                                    symbol.getAsJsonObject().get("boundingBox")
                            );
                        }
                        // Symbol texts are joined with no separator, e.g. symbols "H" and "i" give
                        // the word "Hi".
                        String wordtext = wordText.toString();
                        Intrinsics.checkNotNullExpressionValue(wordtext, "wordText.toString()");
                        Rect rect = parseBoundingBox(word.getAsJsonObject());
                        // symbolsForWord is a fresh list per word and is handed over as is, not
                        // copied.
                        wordsInPara.add(
                                new OcrResult.Word(
                                        symbolsForWord,
                                        wordtext,
                                    rect,
                                        null,
                                "en"
                                ));
                        // text separated by a space char
                        paraText.append(wordText.toString());
                        // Every word, the last one included, is followed by a space, so words "Hi"
                        // and "there" give the paragraph text "Hi there " with a trailing space.
                        paraText.append(" ");

                    }
                    String paraTextS = paraText.toString();
                    Intrinsics.checkNotNullExpressionValue(paraTextS, "paraText.toString()");
                    Rect rect = parseBoundingBox(p.getAsJsonObject());
                    paragraphs.add(
                            new OcrResult.Paragraph(
                                    wordsInPara,
                                    paraTextS,
                                    rect,
                                    null,
                                    "en"
                            )
                    );
                    // Paragraph texts are appended with nothing between them; the trailing space
                    // of each paragraph keeps words apart, e.g. "Hi there " and "Bye " give "Hi
                    // there Bye ".
                    blockText.append(paraText);
                }
                String blockTextS = blockText.toString();
                Intrinsics.checkNotNullExpressionValue(blockTextS, "blockText.toString()");
                Rect rect = parseBoundingBox(block.getAsJsonObject());
                tempBlocks.add(
                        new OcrResult.Block(
                                paragraphs,
                                blockTextS,
                                rect,
                                "en"
                        )
                );
                pageText.append(blockText);
            }
            blocks.addAll(tempBlocks);
        }
    }

    /**
     * Builds the box from vertex 0 as left/top and vertex 2 as right/bottom, which assumes at
     * least three vertices ordered around the box with the opposite corner at index 2. Missing "x"
     * or "y" fields count as 0; fewer vertices make this throw.
     */
    public final Rect parseBoundingBox(JsonElement element) {
        // Prints the raw x and y of the first vertex; an absent field prints as "null", while
        // coord reads it as 0.
        System.out.format(
                "vertices:%s , %s %n",
                element.getAsJsonObject().get("boundingBox").getAsJsonObject().get("vertices").getAsJsonArray().get(0).getAsJsonObject().get("x"),
                element.getAsJsonObject().get("boundingBox").getAsJsonObject().get("vertices").getAsJsonArray().get(0).getAsJsonObject().get("y")
        );
        // Rect takes left, top, right, bottom, so vertices (10,20), (110,20), (110,60), (10,60)
        // give Rect(10, 20, 110, 60). The values are passed as read, so if vertex 2 lies left of
        // or above vertex 0, the Rect ends up with right < left or bottom < top.
        return new Rect(
                coord(element.getAsJsonObject().get("boundingBox").getAsJsonObject().get("vertices").getAsJsonArray().get(0), "x"),
                coord(element.getAsJsonObject().get("boundingBox").getAsJsonObject().get("vertices").getAsJsonArray().get(0), "y"),
                coord(element.getAsJsonObject().get("boundingBox").getAsJsonObject().get("vertices").getAsJsonArray().get(2), "x"),
                coord(element.getAsJsonObject().get("boundingBox").getAsJsonObject().get("vertices").getAsJsonArray().get(2), "y")
        );
    }

    /**
     * Reads one coordinate and gives 0 when the field is absent or JSON null; a value that is not
     * a number makes getAsInt throw.
     */
    private static int coord(JsonElement vertex, String name) {
        JsonElement value = vertex.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
    /**
     * Base of all four levels: text and boundingBox are its only state, and the corners and
     * recognizedLanguage constructor parameters are accepted but not kept.
     */
    public static class TextElement {
        public final String text;
        public final Rect boundingBox;

        public TextElement(String text, Rect boundingBox, Point[] corners, String recognizedLanguage) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        /**
         * Shows only the text after "t= ", e.g. "t= Hi"; the box is left out.
         */
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("t= ").append(text);

            String s = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply {\n\u2026xt\")\n        }.toString()");
            return s;
        }
    }
    public static final class Word extends OcrResult.TextElement {

        public final List<OcrResult.Symbol> symbols ;

        /**
         * symbolCorners is not passed on; null goes to TextElement instead.
         */
        public Word(List<Symbol> symbols, String text, Rect bounds, Point[] symbolCorners, String recognizedLanguage) {
            super(text, bounds, null, recognizedLanguage);
            this.symbols = symbols;
        }

    }
    public static final class Symbol extends OcrResult.TextElement {
        public Symbol(String text, Rect boundingBox, Point[] corners, String recognizedLanguage) {
            super(text, boundingBox, null, recognizedLanguage);
        }

    }
    public static final class Block extends OcrResult.TextElement {
        public final List<OcrResult.Paragraph> paragraphs;

        public Block( List<Paragraph> paragraphs,String text, Rect boundingBox,String recognizedLanguage) {
            super(text, boundingBox, null, recognizedLanguage);
            this.paragraphs = paragraphs;
        }

        /**
         * Joins the paragraph texts with ", " after "t= ". The limit of -1 means no truncation, so
         * the "..." marker is never used. Paragraphs "Hi there " and "Bye " give "t= Hi there ,
         * Bye ".
         */
        @Override
        public String toString() {

            StringBuilder joinedText = new StringBuilder();
            CollectionsKt.joinTo(paragraphs, joinedText, ", ", "", "", -1, "...", Block.TextOfElement.INSTANCE);
            String joined = joinedText.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");

            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("t= ").append(joined);

            String s = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply {\n\u2026\n            }.toString()");
            return s;

        }

        /**
         * Shared stateless instance that maps a paragraph to its text, used as the transform for
         * joinTo; super(1) declares it a one-argument Kotlin function.
         */
        public static final class TextOfElement extends Lambda<CharSequence> implements Function1<Paragraph, CharSequence> {
            public static final Block.TextOfElement INSTANCE = new Block.TextOfElement();

            @Override
            public CharSequence invoke(Paragraph it) {
                // Throws if a paragraph in the list is null.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.text;
            }

            public TextOfElement() {
                super(1);
            }
        }
    }
    public static final class Paragraph extends OcrResult.TextElement {

        public final List<OcrResult.Word> words ;

        /**
         * cornerPoints is ignored; TextElement gets null.
         */
        public Paragraph( List<Word> words,   String text, Rect boundingBox, Point[] cornerPoints, String recognizedLanguage) {
            super(text, boundingBox,null, recognizedLanguage);
            this.words = words;
        }


    }
}
