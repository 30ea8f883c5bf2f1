/*
 * Response envelope that Gson reads: a success flag, an error string, cookies and one
 * MediaInfoBase record, each reachable by a getter and a setter.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *This class contains the properties of the QueryLumResponse extracted from JSON response.
 */
public class QueryLumResponse implements Serializable {

    /**
     * The key is "mediaInfoBase" in lower camel case while its siblings use PascalCase. Gson
     * matches keys by exact case, so a "MediaInfoBase" key would leave this null.
     */
    @SerializedName("mediaInfoBase")
    private MediaInfoBase mediaInfoBase;

    /**
     * Boolean wrapper, so it is null if "Success" is absent; test it with Boolean.TRUE.equals
     * rather than unboxing it.
     */
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("Error")
    private String error;
    @SerializedName("Cookies")
    private Cookies cookies;

    /**
     *
     * @return
     *     The mediaInfoBase
     */
    public MediaInfoBase getMediaInfoBase() {
        return mediaInfoBase;
    }

    /**
     *
     * @param mediaInfoBase
     *     The mediaInfoBase
     */
    public void setMediaInfoBase(MediaInfoBase mediaInfoBase) {
        this.mediaInfoBase = mediaInfoBase;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Cookies getCookies() {
        return cookies;
    }

    public void setCookies(Cookies cookies) {
        this.cookies = cookies;
    }
}
