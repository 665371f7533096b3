/*
 * Retrofit endpoint that sends the source language, target language and text as query parameters;
 * the response is parsed into a plain Object.
 */
package app.feature;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TranslateApi {

	@GET("/translate_a/single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
	Call<Object> translate(@Query("sl") String source, @Query("tl") String target, @Query("q") String text);
}
