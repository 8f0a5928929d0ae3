/*
 * Lazily builds one Retrofit instance and creates ApiService proxies from it. The instance is
 * bound to the configured server URL, uses Gson for response bodies and RxJava call adaptation,
 * and runs over the shared OkHttp client from HttpClientProvider.
 */
package com.ice.shebaoapp_android.http;

import com.ice.shebaoapp_android.config.AppConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit = null;
    private static OkHttpClient okHttpClient;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            if (okHttpClient == null) {
                okHttpClient = HttpClientProvider.getClient();
            }
            // The base URL is read only here, so changing AppConfig.serverUrl after the first call
            // has no effect on the cached instance.
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.serverUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }

    public static ApiService getApiService() {
        // Each call creates a new proxy, but all of them share the one Retrofit and OkHttp client.
        return getRetrofit().create(ApiService.class);
    }
}
