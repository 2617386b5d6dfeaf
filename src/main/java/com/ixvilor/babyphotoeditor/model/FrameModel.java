/*
 * Gson-mapped response holding a list of frame entries and a status string.
 */
package com.ixvilor.babyphotoeditor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FrameModel {

    @SerializedName("response")
    @Expose
    private ArrayList<FrameResponseModel> frameResponseModel;
    /**
     * The JSON key is spelled "succsess", and it must stay that way to match the incoming field.
     */
    @SerializedName("succsess")
    @Expose
    private String succsess;

    /**
     * Returns the list stored under "response"; it is null when the JSON lacked that key.
     */
    public ArrayList<FrameResponseModel> getResponse() {
        return frameResponseModel;
    }

    public void setResponse(ArrayList<FrameResponseModel> frameResponseModel) {
        this.frameResponseModel = frameResponseModel;
    }

    public String getSuccsess() {
        return succsess;
    }

    public void setSuccsess(String succsess) {
        this.succsess = succsess;
    }

    @Override
    public String toString() {
        return "ClassPojo [response = " + frameResponseModel + ", succsess = " + succsess + "]";
    }

}
