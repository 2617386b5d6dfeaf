/*
 * Declares one form-encoded POST to wallpaperapp.php that sends a folder name as the foldername
 * field and parses the reply into a FrameModel.
 */
package com.ixvilor.babyphotoeditor.api;

import com.ixvilor.babyphotoeditor.model.FrameModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitAPI {

    @FormUrlEncoded
    @POST("wallpaperapp.php")
    Call<FrameModel> getFrame(@Field("foldername") String foldername);

}
