/*
 * Turns a translation response into plain text and posts it: the body is serialised back to JSON
 * with Gson, read as a JSONArray, and the first string of every non-null entry in its first
 * element is concatenated. For example, a body of [[["Hola ","Hello "],["mundo","world"]]] yields
 * "Hola mundo".
 */
package photo.translate.language.translator.cameratranslation;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TranslateCallback implements Callback<Object> {
    public final MutableLiveData<String> destText;

    public final Conversation conversation;

    public TranslateCallback(MutableLiveData<String> destext, Conversation conversation) {
        this.destText = destext;
        this.conversation = conversation;
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // failures are ignored
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        String text = "";
        Log.e("TAG", "response333: " + new Gson().toJson(response.body()));
        try {
            // the translated text is the concatenation of the first entry of each segment
            JSONArray jsonArray = new JSONArray(new Gson().toJson(response.body()));
            int length = jsonArray.getJSONArray(0).length();
            int i = 0;
            while (i < length) {
                // Null segments are skipped rather than ending the loop.
                if (!jsonArray.getJSONArray(0).isNull(i)) {
                    text = text + jsonArray.getJSONArray(0).getJSONArray(i).getString(0);
                }
                i = i + 1;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("eror", message);
        }
        // This runs even after a parse error, so the result holds whatever was joined so far,
        // possibly the empty string.
        this.destText.setValue(text);
    }
}
