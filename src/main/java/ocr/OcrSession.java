/*
 * Holds the Android context and model name for one recognizer session, plus a PipelineManager
 * reference that starts out null.
 */
package ocr;

import android.content.Context;

import proto.TextRecognizerStub;

public final class OcrSession extends TextRecognizerStub {
    public final Context context;
    public final String modelName;
    public PipelineManager manager;

    public OcrSession(Context ctx, String modelName) {
        this.context = ctx;
        this.modelName = modelName;
    }
}
