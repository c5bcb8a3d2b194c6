package com.quavolio.translator.rest;

import com.quavolio.translator.domain.AuthorizationResponse;
import com.quavolio.translator.domain.GetTranslatesResponse;
import com.quavolio.translator.domain.QuavolioResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Quavolio {

    @GET("gettranslates")
    Call<GetTranslatesResponse> getTranslates(@Query("word") String word);

    @GET("login")
    Call<AuthorizationResponse> login(@Query("email") String email,
                                      @Query("password") String password);

    @GET("addword")
    Call<QuavolioResponse> addWord(@Query("word") String word, @Query("tword") String translation);

}
