/*
 * Declares a Retrofit GET call to translate/v2, sending key, source, target and q as query
 * parameters and returning the JSON body.
 */
package com.alraro.app.connection;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleTranslateAPIService {
    @GET("translate/v2")
    Call<JsonObject> translate(@Query("key") String key, @Query("source") String source, @Query("target") String target, @Query("q") String query);
}
