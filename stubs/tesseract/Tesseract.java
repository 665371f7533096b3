/*
 * Part of the text-recognition stand-ins (ML Kit's on-device recognizer and the Cloud Vision
 * "annotateImage" function, neither of which can run here): reads a picture with Debian's
 * tesseract (package tesseract-ocr) and gives its words with their places.
 */
package tesseract;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Tesseract {
    private Tesseract() {
    }

    /**
     * The words tesseract finds, in reading order, as its TSV rows: level page block paragraph line
     * word left top width height conf text.
     */
    public static List<String[]> words(Bitmap bitmap, String language) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", language, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) {
                throw new IOException("tesseract failed on " + png);
            }
            List<String[]> words = new ArrayList<>();
            for (String row : tsv.split("\n")) {
                String[] f = row.split("\t", -1);
                if (f.length >= 12 && "5".equals(f[0]) && !f[11].trim().isEmpty()) {
                    f[11] = f[11].trim();
                    words.add(f);
                }
            }
            return words;
        } finally {
            png.delete();
        }
    }
}
