/*
 * Each instance belongs to one recognition request and holds that request's two timestamps. On
 * success it updates the shared recognizer's counters, then passes the result on.
 */
package app.textscan;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay;

/**
 * A recognised picture: counts it with its latency (from the frame's start and from its
 * submission), then hands the text to the processor.
 */
public final class FrameSuccessListener implements OnSuccessListener<Text> {
    public final long frameStartTime;
    public final long submitTime;
    public final ThrottledRecognizer<?> recognizer;
    public final GraphicOverlay graphicOverlay;

    public FrameSuccessListener(long frameStartTime, long submitTime, ThrottledRecognizer<?> recognizer, GraphicOverlay graphicOverlay) {
        this.frameStartTime = frameStartTime;
        this.submitTime = submitTime;
        this.recognizer = recognizer;
        this.graphicOverlay = graphicOverlay;
    }

    @Override
    public void onSuccess(Text text) {
        // Both latencies use elapsedRealtime, the same clock as the stored start times. Example:
        // frame start 1000, submit 1040 and end 1250 give a frame latency of 250 ms and a
        // recognizer latency of 210 ms.
        long end = SystemClock.elapsedRealtime();
        // Each success adds one to both counters.
        recognizer.frameCount++;
        recognizer.requestCount++;
        // Only the frame latency is added to totalTime; the recognizer latency is just logged.
        recognizer.totalTime += end - frameStartTime;
        Log.d("TextRecognition", "frame latency " + (end - frameStartTime) + " ms, recognizer latency " + (end - submitTime) + " ms");
        ((TextRecognitionProcessor) recognizer).onSuccess(text, graphicOverlay);
    }
}
