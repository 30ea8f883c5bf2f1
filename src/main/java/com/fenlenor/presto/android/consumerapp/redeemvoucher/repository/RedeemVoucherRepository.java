/*
 * Repository that exposes two Retrofit voucher endpoints, redeem and group-voucher fetch, as
 * observables of MTPResource. Each public method builds a fresh anonymous NetworkBoundResource and
 * returns its result field. How that field combines loadFromDatabase, shouldFetch and
 * fetchFromNetwork is decided by NetworkBoundResource. Both resources follow one pattern. The
 * local step emits a null-payload resource with code 1001, fetching is gated on network
 * availability, and the network call runs on the network I/O executor. Results are delivered on
 * the main-thread executor.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.repository;

import com.fenlenor.presto.android.consumerapp.networkLayer.BackendHost;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.NetworkBoundResource;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.VoucherAPIInterface;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request.GroupVoucherRequest;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request.RedeemVoucherRequest;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.GroupVoucherResponse;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.RedeemVoucherResponse;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class RedeemVoucherRepository {

    public final MTPThreadExecutors threadExecutors;
    public final BaseApplication application;
    /**
     * Created once in the constructor from the Retrofit instance and reused by every call.
     */
    public final VoucherAPIInterface api;

    public RedeemVoucherRepository(Retrofit retrofit, MTPThreadExecutors executors, BaseApplication application) {
        this.threadExecutors = executors;
        this.application = application;
        api = retrofit.create(VoucherAPIInterface.class);
    }

    //redeemVoucher
    public Observable<MTPResource<RedeemVoucherResponse>> redeemVoucher(RedeemVoucherRequest request) {
        // A new resource per call, so each redeem request gets its own result observable. The
        // request is captured by the anonymous class for fetchFromNetwork.
        return new NetworkBoundResource<RedeemVoucherResponse>() {

            @Override
            public ObservableJust<MTPResource<RedeemVoucherResponse>> loadFromDatabase() {
                return new ObservableJust<>(new MTPResource<>(null, 1001));
            }

            @Override
            public boolean shouldFetch() {
                // Checked each time the resource asks. When no network is available the fetch step
                // is skipped, and the outcome depends on how NetworkBoundResource handles that
                // case.
                return MTPNetworkUtil.isNetworkAvailable(application);
            }

            @Override
            public Observable<MTPResource<RedeemVoucherResponse>> fetchFromNetwork() {
                // The full endpoint address goes through BackendHost.url on every call. Only
                // responses that arrive are wrapped with code 200; an error from the call skips
                // map and reaches subscribers as onError.
                Observable<MTPResource<RedeemVoucherResponse>> mapped = api.redeemVoucher(BackendHost.url("https://api.transit.example/voucher/api/Voucher/RedeemVoucher"), request)
                        .map(redeemVoucherResponse -> new MTPResource<>(redeemVoucherResponse, 200));
                // subscribeOn moves the request onto the network I/O executor. observeOn must come
                // after it so that downstream subscribers receive items on the main-thread
                // executor.
                Scheduler scheduler = Schedulers.from(threadExecutors.networkIO());
                return mapped.subscribeOn(scheduler)
                        .observeOn(Schedulers.from(threadExecutors.mainThread()));
            }
        }.result;
    }

    /**
     * Same flow as redeemVoucher, but against the group-voucher endpoint with its own request and
     * response types.
     */
    public Observable<MTPResource<GroupVoucherResponse>> getGroupVoucher(GroupVoucherRequest request) {
        return new NetworkBoundResource<GroupVoucherResponse>() {

            @Override
            public ObservableJust<MTPResource<GroupVoucherResponse>> loadFromDatabase() {
                return new ObservableJust<>(new MTPResource<>(null, 1001));
            }

            @Override
            public boolean shouldFetch() {
                // Same gate as in redeemVoucher: no network means no fetch.
                return MTPNetworkUtil.isNetworkAvailable(application);
            }

            @Override
            public Observable<MTPResource<GroupVoucherResponse>> fetchFromNetwork() {
                // Each group-voucher response that arrives is wrapped with code 200. Errors pass
                // through as onError without a resource.
                Observable<MTPResource<GroupVoucherResponse>> mapped = api.fetchGroupVoucher(BackendHost.url("https://api.transit.example/voucher/api/Voucher/GetGroupVoucher"), request)
                        .map(groupVoucherResponse -> new MTPResource<>(groupVoucherResponse, 200));
                Scheduler scheduler = Schedulers.from(threadExecutors.networkIO());
                // The call runs on the network I/O executor and delivers its results on the
                // main-thread executor, matching redeemVoucher.
                return mapped.subscribeOn(scheduler)
                        .observeOn(Schedulers.from(threadExecutors.mainThread()));
            }
        }.result;
    }
}
