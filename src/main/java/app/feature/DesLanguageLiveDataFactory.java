/*
 * Supplies, through its single shared INSTANCE, a new empty MutableLiveData each time invoke runs;
 * LanguageViewModel gives it to the lazy holder for the destination language.
 */
package app.feature;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DesLanguageLiveDataFactory extends Lambda implements Function0 {

    public static final DesLanguageLiveDataFactory INSTANCE =
            new DesLanguageLiveDataFactory();

    public DesLanguageLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
