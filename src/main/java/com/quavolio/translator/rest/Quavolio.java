/*
 * Declares the Retrofit endpoints, resolved against the base URL set in ServiceGenerator: a word
 * lookup and a word addition sent as GET query parameters, and a login that posts email and
 * password form-encoded. Each method returns an unexecuted Call that the caller must enqueue or
 * execute.
 */
package com.quavolio.translator.rest;

import com.quavolio.translator.domain.AuthorizationResponse;
import com.quavolio.translator.domain.GetTranslatesResponse;
import com.quavolio.translator.domain.QuavolioResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Quavolio {

    @GET("gettranslates")
    Call<GetTranslatesResponse> getTranslates(@Query("word") String word);

    @FormUrlEncoded
    @POST("login")
    Call<AuthorizationResponse> login(@Field("email") String email,
                                      @Field("password") String password);

    @GET("addword")
    Call<QuavolioResponse> addWord(@Query("word") String word, @Query("tword") String translation);

}
