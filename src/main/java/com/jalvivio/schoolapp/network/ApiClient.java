package com.jalvivio.schoolapp.network;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one way to the school's server: its address is the server_url setting, and every request
 * carries the token saved at sign-in.
 */
public class ApiClient {
    private static Context app;
    private static ApiService service;

    /** One client for the whole app, so its threads and connections are shared. */
    public static ApiService getService(Context context) {
        app = context.getApplicationContext();
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    String token = SharedPrefsHelper.getSharedPreferences(app, SharedKeys.Token, "");
                    return chain.proceed(chain.request().newBuilder().header("token", token).build());
                }
            }).build();
            service = new Retrofit.Builder().baseUrl(app.getString(R.string.server_url)).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        }
        return service;
    }
}
