package app.feature;

import androidx.lifecycle.MutableLiveData;

import functions.Supplier;
import lambdas.Lambda;

/**
 * Supplier of a new empty MutableLiveData; builds the speech state holder lazily.
 */
public final class SpeechStateLiveDataFactory extends Lambda implements Supplier {

    public static final SpeechStateLiveDataFactory INSTANCE =
            new SpeechStateLiveDataFactory();

    public SpeechStateLiveDataFactory() {
        super(0);
    }

    @Override
    public Object get() {
        return new MutableLiveData<>();
    }
}
