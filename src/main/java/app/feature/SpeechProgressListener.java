/*
 * Tracks utterances of TextPreviewActivity's text-to-speech engine. The platform may call onStart,
 * onDone and onError off the UI thread, so each posts a view task to the activity's UI thread to
 * switch between speaking and idle views. A one-element array shared with the caller carries the
 * start time from onStart to onDone. onDone then logs the elapsed milliseconds with the text
 * length and stops the engine.
 */
package app.feature;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import photo.translate.language.translator.cameratranslation.TextPreviewActivity;

public final class SpeechProgressListener extends UtteranceProgressListener {

    public final TextToSpeech speech;
    public final ProgressBar progressBar;
    public final TextPreviewActivity activity;
    public final LinearLayout stopLayout;
    /**
     * One-element array, so the time written in onStart is visible to onDone and to whoever passed
     * the array in.
     */
    public final Long[] startTimes;
    public final View speakView;
    public final String text;

    public SpeechProgressListener(
            ProgressBar progressBar,
            TextPreviewActivity activity,
            Long[] startTimes,
            LinearLayout stopLayout,
            View speakView,
            String text,
            TextToSpeech speech
    ) {
        this.progressBar = progressBar;
        this.activity = activity;
        this.startTimes = startTimes;
        this.stopLayout = stopLayout;
        this.speakView = speakView;
        this.text = text;
        this.speech = speech;
    }

    @Override
    public void onStart(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");

        // Switches the bar to determinate mode directly here, not through the posted task.
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
        }

        activity.runOnUiThread(
                new ProgressVisibilityTask(
                        progressBar,
                        stopLayout,
                        speakView,
                        0
                )
        );

        // Must run before onDone reads it; if onDone finds the slot unset, checkNotNull throws.
        startTimes[0] = new Date().getTime();

        Log.e(
                "Full Screen",
                "OnUtteranceProgressListener:onStart: "
                        + utteranceId
        );
    }

    @Override
    public void onDone(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");

        long now = new Date().getTime();
        Long startTime = startTimes[0];
        Intrinsics.checkNotNull(startTime);

        // Example: a start at 1000 and a finish at 3500 milliseconds since the epoch give 2500,
        // logged after the text length, for a 42-character text as 42,2500.
        long elapsedMillis =
                now
                        - startTime;

        Log.e(
                "Full Screen",
                "run: mprogressTextLenght:"
                        + text.length()
                        + ","
                        + elapsedMillis
        );

        activity.runOnUiThread(
                new ProgressVisibilityTask(
                        progressBar,
                        stopLayout,
                        speakView,
                        1
                )
        );

        // Stops the engine after each finished utterance, which also discards anything still
        // queued.
        if (speech != null) {
            speech.stop();
        }

        if (progressBar != null) {
            int progress =
                    progressBar.getProgress();
        }

        if (progressBar != null) {
            int max =
                    progressBar.getMax();
        }

        Log.e(
                "Full Screen",
                "OnUtteranceProgressListener:onDone: "
                        + utteranceId
        );
    }

    @Override
    public void onError(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");

        Log.e(
                "Full Screen",
                "OnUtteranceProgressListener:onError: "
                        + utteranceId
        );

        // On error only the stop layout and speak view change; the progress bar keeps whatever
        // state onStart left it in.
        activity.runOnUiThread(
                new ViewVisibilityTask(
                        stopLayout,
                        speakView,
                        0
                )
        );
    }
}
