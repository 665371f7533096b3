package photo.translate.language.translator.cameratranslation.app.android.ui.data;

import calls.ApiCall;

import concurrency.PendingResult;

import http.HttpGet;
import http.QueryParam;

/**
 * Both calls use the same endpoint with source language, target language and text as query
 * parameters. They differ only in the returned type.
 */
public interface RemoterDataSource {
   @HttpGet("single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
   ApiCall<Object> translateTextAsync(@QueryParam("sl") String sourceLanguage, @QueryParam("tl") String targetLanguage, @QueryParam("q") String text);

   @HttpGet("single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
   PendingResult translateTextAsync1(@QueryParam("sl") String sourceLanguage, @QueryParam("tl") String targetLanguage, @QueryParam("q") String text);
}
