/*
 * Response read by Gson holding a success flag and a concession input prompt; a missing Success
 * key leaves the flag false.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConcessionInputResponse implements Serializable {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("ConcessionInputPrompt")
    private String concessionInputPrompt;

}
