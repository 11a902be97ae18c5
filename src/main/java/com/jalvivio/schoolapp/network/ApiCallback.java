package com.jalvivio.schoolapp.network;

import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Splits a server answer into its body or an error message with the HTTP code (0 when the server
 * could not be reached).
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(T body);

    public abstract void onError(String message, int code);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
            return;
        }
        String message = "Something went wrong";
        try {
            message = new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception ignored) {
        }
        onError(message, response.code());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError("Could not reach the server", 0);
    }
}
