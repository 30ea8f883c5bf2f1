/*
 * Response holding DomainValuesItem entries under the lowercase key domainValues; the list stays
 * null when that key is absent.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response;

import com.google.gson.annotations.SerializedName;

import com.fenlenor.presto.android.consumerapp.goTrip.request.DomainValuesItem;

import java.util.List;

public class ConcessionResponse {

    @SerializedName("domainValues")
    private List<DomainValuesItem> domainValues;

}
