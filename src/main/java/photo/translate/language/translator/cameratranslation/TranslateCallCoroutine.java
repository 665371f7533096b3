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

/**
 * Coroutine body for Conversation.translateText; it only queues the HTTP call, and the result is
 * delivered through TranslateCallback.
 */
@DebugMetadata(c = "photo.translate.language.translator.cameratranslation.Conversation$CallAPI$1", f = "Conversation.kt", l = {}, m = "invokeSuspend")
public final class TranslateCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData<String> val$srcLang;
    public final MutableLiveData<String> val$desLang;
    public final String val$text;
    public final Conversation val$conversation;
    public final MutableLiveData<String> val$destext;

    public TranslateCallCoroutine(MutableLiveData<String> src, MutableLiveData<String> des, String msg, Conversation convo, MutableLiveData<String> destextView, Continuation<? super TranslateCallCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.val$srcLang = src;
        this.val$desLang = des;
        this.val$text = msg;
        this.val$conversation = convo;
        this.val$destext = destextView;
    }

    @Override
    public final Continuation<Unit> create(Object object0, Continuation<?> continuation0) {
        return (Continuation<Unit>) (Continuation) new TranslateCallCoroutine(this.val$srcLang, this.val$desLang, this.val$text, this.val$conversation, this.val$destext, (Continuation) continuation0);
    }

    @Override
    public Object invoke(Object object0, Object object1) {
        return ((TranslateCallCoroutine) (Continuation) this.create(object0, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        // Rethrows a failure passed in from the previous step before any work is done.
        ResultKt.throwOnFailure(object0);
        Timber.d("response2");
        TranslateApi translateApi = ApiFactory.createApi();
        String lang1 = this.val$srcLang.getValue();
        // Stored values are language names and are mapped to API codes; a null language is sent to
        // the API as null.
        if (lang1 != null) {
            lang1 = LanguageNames.getLanguageTag(this.val$conversation, lang1);
        }
        String lang2 = this.val$desLang.getValue();
        if (lang2 != null) {
            lang2 = LanguageNames.getLanguageTag(this.val$conversation, lang2);
        }
        // Asynchronous enqueue; this returns at once, before any response arrives.
        translateApi.translate(lang1, lang2, this.val$text).enqueue(new TranslateCallback(this.val$destext, this.val$conversation));
        return Unit.INSTANCE;
    }
}
