/*
 * Carries out one translation request as a Kotlin suspend lambda: the constructor captures the two
 * language LiveData, the input text, the activity and the LiveData that receives the result.
 * invoke follows the coroutine protocol by building a fresh copy through create and running its
 * invokeSuspend. invokeSuspend does not suspend: it converts the current language values to tags
 * and enqueues the request, returning Unit at once while TranslateCallback finishes the work.
 */
package photo.translate.language.translator.cameratranslation;

import androidx.lifecycle.MutableLiveData;

import app.feature.ApiFactory;
import app.feature.TranslateApi;
import app.util.LanguageNames;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@DebugMetadata(c = "photo.translate.language.translator.cameratranslation.Conversation$CallAPI$1", f = "Conversation.kt", l = {}, m = "invokeSuspend")
public final class TranslateCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData<String> srcLang;
    public final MutableLiveData<String> desLang;
    public final String text;
    public final Conversation conversation;
    public final MutableLiveData<String> destText;

    public TranslateCallCoroutine(MutableLiveData<String> srcLang, MutableLiveData<String> desLang, String text, Conversation conversation, MutableLiveData<String> destText, Continuation<? super TranslateCallCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.srcLang = srcLang;
        this.desLang = desLang;
        this.text = text;
        this.conversation = conversation;
        this.destText = destText;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TranslateCallCoroutine(this.srcLang, this.desLang, this.text, this.conversation, this.destText, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((TranslateCallCoroutine) (Continuation) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The first resumption carries Unit; a failure result is rethrown here rather than
        // processed.
        ResultKt.throwOnFailure(result);
        Timber.d("response2");
        TranslateApi translateApi = ApiFactory.createApi();
        String srcCode = this.srcLang.getValue();
        // A null language value is passed to translate unchanged instead of being converted.
        if (srcCode != null) {
            srcCode = LanguageNames.getLanguageTag(this.conversation, srcCode);
        }
        String desCode = this.desLang.getValue();
        if (desCode != null) {
            desCode = LanguageNames.getLanguageTag(this.conversation, desCode);
        }
        // Retrofit on Android delivers callbacks on the main thread by default, which the setValue
        // call in TranslateCallback needs.
        translateApi.translate(srcCode, desCode, this.text).enqueue(new TranslateCallback(this.destText, this.conversation));
        return Unit.INSTANCE;
    }
}
