/*
 * Base for recognizers that run text recognition on camera frames and keep timing and count
 * fields. A timer started in the constructor clears requestCount every second until stop is
 * called. processFrame hands the image to the recognizer and sends success and failure to
 * listeners run through the main-thread executor. The success listener gets the frame's start time
 * and the time the frame was submitted.
 */
package app.textscan

import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import callbacks.FrameFailureListener
import photo.translate.language.translator.cameratranslation.app.android.ui.utils.textDetection.views.GraphicOverlay
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import java.util.Timer
import java.util.TimerTask

public abstract class ThrottledRecognizer<T>(context: Context) {
    @JvmField
    public var activityManager: ActivityManager
    @JvmField
    public var bestLatency: Long = 0L
    @JvmField
    public var elapsedTime: Long
    @JvmField
    public val executor: ThreadExecutor
    @JvmField
    public var frameCount: Int = 0
    @JvmField
    public var lastLatency: Long
    @JvmField
    public var peakTime: Long = 0L
    @JvmField
    public var requestCount: Int = 0
    @JvmField
    public var startTime: Long = 0L
    @JvmField
    public var totalTime: Long = 0L
    @JvmField
    public val timer: Timer

    init {
        this.activityManager = context.getSystemService("activity") as ActivityManager
        val timer: Timer = Timer()
        this.timer = timer
        this.executor = ThreadExecutor(TaskExecutors.MAIN_THREAD)
        this.elapsedTime = Long.MAX_VALUE
        this.lastLatency = Long.MAX_VALUE
        // Reset the per-second request counter
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the timer's own thread, at once and then every 1000 ms.
                requestCount = 0
            }
        }, 0L, 1000L)
    }

    /** Cancels the per-second reset, whose thread would otherwise run, and hold this, for good. */
    public fun stop() {
        timer.cancel()
    }

    public fun processFrame(inputImage: InputImage, graphicOverlay: GraphicOverlay, frameStartTime: Long): Task<T> {
        // Assumes this instance is a TextRecognitionProcessor, whose textRecognizer runs the
        // image. The elapsedRealtime value marks when the frame was submitted, apart from
        // frameStartTime.
        val task = (this as TextRecognitionProcessor).textRecognizer.process(inputImage).addOnSuccessListener(executor, FrameSuccessListener(frameStartTime, SystemClock.elapsedRealtime(), this, graphicOverlay)).addOnFailureListener(executor, FrameFailureListener(graphicOverlay, this))
        return task as Task<T>
    }
}
