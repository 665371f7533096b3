/*
 * Retrofit description of one translation GET request, with fixed query flags. The source
 * language, target language and text are sent as sl, tl and q. One variant returns a Call and the
 * other a coroutine Deferred.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.data;

import kotlinx.coroutines.Deferred;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RemoterDataSource {
   @GET("single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
   Call<Object> translateTextAsync(@Query("sl") String sourceLanguage, @Query("tl") String targetLanguage, @Query("q") String text);

   @GET("single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
   Deferred<Object> translateTextAsync1(@Query("sl") String sourceLanguage, @Query("tl") String targetLanguage, @Query("q") String text);
}
