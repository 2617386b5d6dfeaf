/*
 * Builds a Retrofit instance for the base URL in CommanUtils.APP_BASE_URL. It uses a lenient Gson
 * converter and an OkHttp client with a read timeout of 600000 ms (ten minutes) and connect and
 * write timeouts of 60000 ms (one minute). Callers turn interfaces such as RetrofitAPI into
 * services with it.
 */
package com.ixvilor.babyphotoeditor.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    /**
     * Overwritten on every getClient call, so each call builds a new Gson, OkHttp client and
     * Retrofit rather than reusing one.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {

        // Lenient mode lets Gson accept JSON that is not strictly well formed.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(600000, TimeUnit.MILLISECONDS)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .build();

        retrofit=new Retrofit.Builder()
                .baseUrl(CommanUtils.APP_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        return retrofit;
    }



}
