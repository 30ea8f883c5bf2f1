/*
 * Gson model of the unlink reply that exposes its status string, which stays null when the JSON
 * omits it.
 */
package com.fenlenor.presto.android.consumerapp.unlink.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnlinkResponseDo implements Serializable {

    @SerializedName("status")
    private String status = null;

    /**
     * Response status
     *
     * @return status
     **/
    public final String getStatus() {
        return status;
    }

}
