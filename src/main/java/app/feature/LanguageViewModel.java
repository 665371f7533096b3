package app.feature;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.Lazy;
import shared.ColorAttributes;

/**
 * Holds the language LiveData, each created lazily on first access so unused ones are never built.
 */
public final class LanguageViewModel extends ViewModel {

    public final Lazy speechStateLiveData =
            ColorAttributes.lazy(SpeechStateLiveDataFactory.INSTANCE);

    public final Lazy pendingLanguageLiveData =
            ColorAttributes.lazy(PendingLanguageLiveDataFactory.INSTANCE);

    public final Lazy desLanguageLazy =
            ColorAttributes.lazy(DesLanguageLiveDataFactory.INSTANCE);

    public final Lazy srcLanguageLazy =
            ColorAttributes.lazy(SrcLanguageLiveDataFactory.INSTANCE);

    /**
     * Same instance on each call once the lazy value exists.
     */
    public final MutableLiveData<String> getSrcLanguage() {
        return (MutableLiveData) this.srcLanguageLazy.getValue();
    }

    public final MutableLiveData<String> getDesLanguage() {
        return (MutableLiveData) this.desLanguageLazy.getValue();
    }
}
