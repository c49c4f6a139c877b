/*
 * Builds one shared Retrofit on the first getInstance call, with Gson for bodies and RxJava2 call
 * adapting, and turns service interfaces into implementations through create. The constructor
 * reads SoftApplication.appContext, so the first getInstance must come after the application's
 * onCreate has set it.
 */
package com.lorsanex.children.framework.network;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.SoftApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 内容服务(u/...)的 Retrofit，服务器地址取自字符串资源 server_url
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(SoftApplication.appContext.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The lock keeps two first callers from each building a client.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
