package app.feature;

import androidx.lifecycle.MutableLiveData;

import functions.Supplier;
import lambdas.Lambda;

/**
 * Supplier of a new empty MutableLiveData, used lazily for the destination language.
 */
public final class DesLanguageLiveDataFactory extends Lambda implements Supplier {

    public static final DesLanguageLiveDataFactory INSTANCE =
            new DesLanguageLiveDataFactory();

    public DesLanguageLiveDataFactory() {
        super(0);
    }

    @Override
    public Object get() {
        return new MutableLiveData<>();
    }
}
