package com.sydarix.nikhanama.InternetConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {
    // The app's own server. The system property nikhanama.server points the app at another one
    // (such as the local stand-in); the marquee requests use the same server.
    public static final String BASE_URL = System.getProperty("nikhanama.server", "https://notes-server.example/Note/");
    private static HttpClient httpClient;
    private final Retrofit retrofit;

    private HttpClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized HttpClient getInstance() {
        if (httpClient == null) {
            httpClient = new HttpClient();
        }
        return httpClient;
    }

    public ApiInterface getApi() {
        return retrofit.create(ApiInterface.class);
    }
}
