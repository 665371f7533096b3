package photo.translate.language.translator.cameratranslation;

import androidx.lifecycle.MutableLiveData;

import logging.Logger2;

import app.feature.ApiFactory;
import app.feature.TranslateApi;

import utils.LanguageNames;

/**
 * Coroutine body for Conversation.translateText; it only queues the HTTP call, and the result is
 * delivered through TranslateCallback.
 */
@xb.e_2(c = "photo.translate.language.translator.cameratranslation.Conversation$CallAPI$1", f = "Conversation.kt", l = {}, m = "invokeSuspend")
public final class TranslateCallCoroutine extends xb.h_2 implements bc.p_2 {
    public final MutableLiveData<String> val$srcLang;
    public final MutableLiveData<String> val$desLang;
    public final String val$text;
    public final Conversation val$conversation;
    public final MutableLiveData<String> val$destext;

    public TranslateCallCoroutine(MutableLiveData<String> src, MutableLiveData<String> des, String msg, Conversation convo, MutableLiveData<String> destextView, vb.d_2<? super TranslateCallCoroutine> continuation) {
        super(2, (vb.d_2) continuation);
        this.val$srcLang = src;
        this.val$desLang = des;
        this.val$text = msg;
        this.val$conversation = convo;
        this.val$destext = destextView;
    }

    @Override
    public final vb.d_2<tb.l_2> c(Object object0, vb.d_2<?> continuation0) {
        return (vb.d_2<tb.l_2>) (vb.d_2) new TranslateCallCoroutine(this.val$srcLang, this.val$desLang, this.val$text, this.val$conversation, this.val$destext, (vb.d_2) continuation0);
    }

    @Override
    public Object g(Object object0, Object object1) {
        return ((TranslateCallCoroutine) this.c(object0, (vb.d_2) object1)).j(tb.l_2.a);
    }

    @Override
    public final Object j(Object object0) {
        // Rethrows a failure passed in from the previous step before any work is done.
        o8.r_2.p(object0);
        Logger2.log("response2");
        TranslateApi translateApi = ApiFactory.getApi();
        String lang1 = this.val$srcLang.getValue();
        // Stored values are language names and are mapped to API codes; a null language is sent to
        // the API as null.
        if (lang1 != null) {
            lang1 = LanguageNames.getLanguageCode(this.val$conversation, lang1);
        }
        String lang2 = this.val$desLang.getValue();
        if (lang2 != null) {
            lang2 = LanguageNames.getLanguageCode(this.val$conversation, lang2);
        }
        // Asynchronous enqueue; this returns at once, before any response arrives.
        translateApi.translate(lang1, lang2, this.val$text).y(new TranslateCallback(this.val$destext, this.val$conversation));
        return tb.l_2.a;
    }
}
