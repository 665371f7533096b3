/*
 * Creates a recognizer session from a wrapped Android context: the unwrapped context must be
 * non-null or requireNonNull throws, the shared InstanceHolder is created once, and each call
 * returns a new OcrSession with the model name.
 */
package ocr;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

import dynamic.RemoteObject;
import dynamic.RemoteObjects;
import proto.InstanceHolder;
import proto.ProxyInterface;
import proto.RecognizerCreatorStub;

public abstract class TextRecognizerFactory extends RecognizerCreatorStub {
	public abstract @RecentlyNonNull String getModelName();

	@Override
	public final ProxyInterface createRecognizer(RemoteObject ctx) {
		Context context = (Context) RemoteObjects.unwrap(ctx);
		Objects.requireNonNull(context, "null reference");
		String modelName = getModelName();

		// Locking on the class makes concurrent first calls create a single holder.
		synchronized (InstanceHolder.class) {
			if (InstanceHolder.instance == null) {
				InstanceHolder.instance = new InstanceHolder();
			}
		}

		return new OcrSession(context, modelName);
	}
}
