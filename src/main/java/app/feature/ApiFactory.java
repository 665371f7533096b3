package app.feature;

import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
	/**
	 * The translation server; the "translate.base.url" setting points it elsewhere (a local
	 * server for tests and the start command).
	 */
	public static final String BASE_URL = "https://translate.googleapis.com/";
	/**
	 * Built on the first call and then reused, so the base URL property is read only once.
	 */
	public static Retrofit client;

	public static TranslateApi createApi() {

		if (client == null) {
			Gson gson = new Gson();
			client = new Retrofit.Builder()
					.baseUrl(System.getProperty("translate.base.url", BASE_URL))
					.addConverterFactory(GsonConverterFactory.create(gson))
					.build();
		}

		Retrofit retrofit = client;
		Objects.requireNonNull(retrofit);
		// Each call creates a new API proxy on the shared Retrofit instance.
		return retrofit.create(TranslateApi.class);
	}
}
