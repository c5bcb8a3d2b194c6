/*
 * Builds one shared Retrofit client on first use and hands out service proxies from it, caching
 * one per interface class. The OkHttp client stores cookies through PreferencesCookieJar, so a
 * session cookie set by login is sent with later calls.
 */
package com.quavolio.translator.rest;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static final String BASE_URL = "https://api.quavolio.com/api/";
    private static volatile ServiceGenerator instance;

    private Retrofit retrofit;
    private Map<Class, Object> createdServices = new HashMap<>();

    private ServiceGenerator(Context context) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        clientBuilder.cookieJar(new PreferencesCookieJar(context));

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Request bodies and headers carry the password and session cookies, so nothing is logged
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        clientBuilder.addInterceptor(logging);

        // The system property quavolio.base_url, when set, overrides BASE_URL; Retrofit requires
        // the URL to end with a slash so relative paths like "login" resolve under /api/.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("quavolio.base_url", BASE_URL))
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Synchronized so two first calls cannot build two instances or race on the map; the cookie
     * jar keeps the context from the first call, and later contexts are ignored.
     */
    public synchronized static <S> S getService(Context context, Class<S> serviceClass) {
        if (null == instance) {
            instance = new ServiceGenerator(context);
        }

        S service = (S) instance.createdServices.get(serviceClass);
        if (null == service) {
            service = instance.retrofit.create(serviceClass);
            instance.createdServices.put(serviceClass, service);
        }

        return service;
    }
}
