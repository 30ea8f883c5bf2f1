/*
 * Declares the two voucher POST calls as a Retrofit interface, each returning an RxJava
 * Observable; neither has a fixed path, so every call supplies its full endpoint URL along with a
 * request object written as the JSON body.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit;

import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request.GroupVoucherRequest;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request.RedeemVoucherRequest;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.GroupVoucherResponse;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.RedeemVoucherResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VoucherAPIInterface {

    @POST
    Observable<RedeemVoucherResponse> redeemVoucher(
            @Url() String url,
            @Body RedeemVoucherRequest redeemVouchers
    );

    /**
     * Uses the same URL-per-call pattern as redeemVoucher, with a GroupVoucherRequest body.
     */
    @POST
    Observable<GroupVoucherResponse> fetchGroupVoucher(
            @Url() String url,
            @Body GroupVoucherRequest groupVoucherRequest
    );

}
