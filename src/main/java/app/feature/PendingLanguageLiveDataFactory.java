package app.feature;

import androidx.lifecycle.MutableLiveData;

import functions.Supplier;
import lambdas.Lambda;

/**
 * Supplier of a new empty MutableLiveData, used lazily for the pending language holder.
 */
public final class PendingLanguageLiveDataFactory extends Lambda implements Supplier {

    public static final PendingLanguageLiveDataFactory INSTANCE =
            new PendingLanguageLiveDataFactory();

    public PendingLanguageLiveDataFactory() {
        super(0);
    }

    @Override
    public Object get() {
        return new MutableLiveData<>();
    }
}
