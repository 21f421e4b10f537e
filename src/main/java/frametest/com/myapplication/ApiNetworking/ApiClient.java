package frametest.com.myapplication.ApiNetworking;

import frametest.com.myapplication.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;
    //this retrofit is use for google/*/API
    public static final String BASE_URL = "https://www.googleapis.com/youtube/v3/";
    /**
     * Not final: getClientGithub overwrites it from APPLICATION_ID. With "com.app.krishna" it
     * becomes the Jaishreefeed base. Unmatched ids keep this default.
     */
    public static String BASE_URL_GITHUB = "https://content.example/feeds/hindi_radio_bollywood/";


    public static final String BASE_URL_Mahabharat = "https://content.example/feeds/Mahabharat/";

    public static final String BASE_URL_JaiShreeKrishna = "https://content.example/feeds/Jaishreefeed/";


    private static Retrofit retrofitGithub;

    /**
     * The setting "api.host" (a system property such as http://127.0.0.1:8088) stands in for the
     * scheme and host of both bases, so a server of this machine can answer; unset, they stay.
     */
    private static String host(String baseUrl) {
        String host = System.getProperty("api.host");
        return host == null ? baseUrl : baseUrl.replaceFirst("^https://[^/]+", host);
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(host(BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    // this retrofit is used for github
    public static Retrofit getClientGithub() {
        if (BuildConfig.APPLICATION_ID.equalsIgnoreCase("com.app.mahabharat")) {
            BASE_URL_GITHUB = BASE_URL_Mahabharat;
        } else if (BuildConfig.APPLICATION_ID.equalsIgnoreCase("com.app.krishna")) {
            BASE_URL_GITHUB = BASE_URL_JaiShreeKrishna;
        }

        // The base URL is read only when the instance is first built. Later changes to
        // BASE_URL_GITHUB do not reach the cached client. Retrofit requires every base URL to end
        // in "/".
        if (retrofitGithub == null) {
            retrofitGithub = new Retrofit.Builder()
                    .baseUrl(host(BASE_URL_GITHUB))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofitGithub;
    }
}
