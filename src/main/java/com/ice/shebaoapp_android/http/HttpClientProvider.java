/*
 * Builds and holds one OkHttp client with fixed timeouts, retry on connection failure and a 10 MB
 * disk cache under the app cache directory, which ApiClient uses for Retrofit. The cache directory
 * is resolved during class initialisation from SheBaoApp's static context. For that reason, this
 * class must first be used after Application.onCreate has run.
 */
package com.ice.shebaoapp_android.http;

import android.text.TextUtils;

import com.ice.shebaoapp_android.SheBaoApp;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientProvider {
    private static OkHttpClient client;
    /**
     * A null context at class-load time would throw here and make the class fail to initialise.
     */
    private static File cacheDir = new File(SheBaoApp.getAppContext().getCacheDir().getAbsolutePath(), "MyCache");

    /**
     * The size is 10 * 1024 * 1024 = 10,485,760 bytes of disk.
     */
    private static Cache httpCache =
            new Cache(cacheDir, 10 * 1024 * 1024);

    // Gives responses a 60-second public cache lifetime when the request carries no cache directive
    private static Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            System.out.println(request);
            Response response = chain.proceed(request);

            if (TextUtils.isEmpty(request.cacheControl().toString()))
                return response.newBuilder()
                        .header("Cache-Control", "public, max-age=60")
                        .removeHeader("Pragma")
                        .build();
            else
                return response;
        }
    };

    public static OkHttpClient getClient() {
        try {
            // The client is created on the first call, and later calls return the same instance.
            if (client == null) {

                client = new OkHttpClient.Builder()
                        .retryOnConnectionFailure(true)
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .cache(httpCache)
                        .build();
            }
        } catch (Exception e) {
            // If building fails, the error is printed and null is returned when no client existed
            // yet.
            e.printStackTrace();
        }

        return client;
    }

}
