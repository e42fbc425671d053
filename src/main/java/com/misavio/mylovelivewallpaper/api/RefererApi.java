/*
 * Declares a Retrofit endpoint that posts a form-encoded install record for a user, carrying a
 * condition id and a device id.
 */
package com.misavio.mylovelivewallpaper.api;

import com.squareup.okhttp.ResponseBody;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

public interface RefererApi {

    @POST("/api/v1/users/{users}/installs/{installs}")
    @FormUrlEncoded
    Call<ResponseBody> postInstallReferrer(@Path("users") String userId, @Path("installs") String installs, @Field("condition_id") String condition_id, @Field("device_id") String device_id);


}
