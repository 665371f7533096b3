/*
 * Holds language state for the screens in a ViewModel, so the state survives configuration
 * changes. Each of its four MutableLiveData holders is built by its factory on first access and
 * reused afterwards; only source and destination have typed getters.
 */
package app.feature;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LanguageViewModel extends ViewModel {

    public final Lazy speechStateLiveData =
            LazyKt.lazy(SpeechStateLiveDataFactory.INSTANCE);

    public final Lazy pendingLanguageLiveData =
            LazyKt.lazy(PendingLanguageLiveDataFactory.INSTANCE);

    public final Lazy desLanguageLazy =
            LazyKt.lazy(DesLanguageLiveDataFactory.INSTANCE);

    public final Lazy srcLanguageLazy =
            LazyKt.lazy(SrcLanguageLiveDataFactory.INSTANCE);

    public final MutableLiveData<String> getSrcLanguage() {
        // The first call creates the holder and later calls return that same one, so every writer
        // and observer shares it.
        return (MutableLiveData) this.srcLanguageLazy.getValue();
    }

    public final MutableLiveData<String> getDesLanguage() {
        return (MutableLiveData) this.desLanguageLazy.getValue();
    }
}
