package com.ixvilor.babyphotoeditor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One folder of the frame server's reply: its name and the absolute URLs of its frame images.
 */
public class FrameResponseModel {

    @SerializedName("foldername")
    @Expose
    private String foldername;

    @SerializedName("image")
    @Expose
    private ArrayList<String> image;

    public String getFoldername() {
        return foldername;
    }

    public ArrayList<String> getImage() {
        return image;
    }
}
