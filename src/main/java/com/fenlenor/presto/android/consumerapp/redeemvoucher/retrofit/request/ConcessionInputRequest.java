/*
 * Gson request body carrying a single queryKey string, sent under that exact lower camel case JSON
 * key.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConcessionInputRequest implements Serializable {

    @SerializedName("queryKey")
    private String queryKey;

}
