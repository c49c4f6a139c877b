/*
 * Keeps its own lazily built Retrofit, separate from RetrofitClient's though made from the same
 * server_url resource and the same Gson and RxJava2 factories; services come from create. The
 * first getInstance needs SoftApplication.appContext already set by onCreate.
 */
package com.lorsanex.children.framework.network;

import com.lorsanex.children.R;
import com.lorsanex.children.framework.SoftApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 登录服务(servlet/...)的 Retrofit，服务器地址取自字符串资源 server_url
 */
public class RetrofitLoginClient {
    private static RetrofitLoginClient instance;
    private final Retrofit retrofit;

    private RetrofitLoginClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(SoftApplication.appContext.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized makes the null check and the creation one step, so only one instance is ever
     * built.
     */
    public static synchronized RetrofitLoginClient getInstance() {
        if (instance == null) {
            instance = new RetrofitLoginClient();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
