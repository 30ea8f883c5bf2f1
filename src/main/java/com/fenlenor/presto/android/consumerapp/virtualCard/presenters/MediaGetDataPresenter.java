/*
 * Builds an eligible-products request from a customer's media and sends it through the data
 * source. fetchEligibleMedia keeps only CRDNC media and returns early when none remain, then
 * subscribes a MediaDetailsObserver. The call runs on the inherited executor and its result comes
 * back on the Android main thread, where the observer updates view. The view, requestQueue,
 * dataSource and executor fields must all be set before the call, and the errors list is shared
 * with the observer.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.android.volley.RequestQueue;
import com.google.auto.factory.processor.MergedAppHelpers;
import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.repository.VirtualCardDataSource;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewInterface.MediaGetViewContract;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class MediaGetDataPresenter extends BasePresenter {

    /**
     * Receives responses and reset calls from MediaDetailsObserver. A null view stops
     * fetchEligibleMedia before any request is made.
     */
    public MediaGetViewContract view;
    public RequestQueue requestQueue;
    public VirtualCardDataSource dataSource;

    public final void fetchEligibleMedia(ArrayList<MediaInstances> mediaInstances) {

        final GetMobileAppEligibleProductsForVirtualCard object = new GetMobileAppEligibleProductsForVirtualCard();
        // The request carries the app's current language code, read at call time.
        object.setLanguage(Util.getLanguageCode());

        ArrayList<MediaInput> mediaInputList = new ArrayList<>();
        // Null or empty input adds nothing, so the method returns below without sending a request.
        if (mediaInstances != null && mediaInstances.size() > 0) {
            for (MediaInstances instance : mediaInstances) {
                // The match ignores case, so "crdnc" and "CRDNC" both pass, and each instance
                // needs a non-null media type. For example, types "crdnc" and "OTHER" yield one
                // MediaInput.
                if (instance.getMediaType().equalsIgnoreCase("CRDNC")) {
                    MediaInput mediaInput = new MediaInput();
                    mediaInput.setMediaType(instance.getMediaType());
                    mediaInput.setDpan(instance.getDpan());
                    mediaInput.setVersionNbr(instance.getVersionNbr());
                    mediaInputList.add(mediaInput);
                }

            }
        }
        if (mediaInputList.size() > 0) {
            object.setMediaInputs(mediaInputList);
        } else {
            return;
        }

        Logger logger = LoggerImp.getInstance();
        new Gson().toJson(object);
        final ArrayList<String> errors = new ArrayList<>();
        try {
            // A null view throws here, inside the try, so the catch logs it and no request is
            // made.
            Objects.requireNonNull(view);
            Logger logger1 = LoggerImp.getInstance();
            new Gson().toJson(object);

            final Observable<GetVirtualCardMediaGetResponse> observable = dataSource.getMediaDetails(requestQueue, object);
            // subscribeOn moves the data source work onto the executor's threads. observeOn hands
            // results back to the main thread so the observer may touch the view.
            Scheduler scheduler = Schedulers.from(executor);
            Observable<GetVirtualCardMediaGetResponse> subscribed = observable.subscribeOn(scheduler);
            // The observer fills errors only on failure, and only after this method has returned.
            subscribed.observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaDetailsObserver(this, errors));

        } catch (Exception ex) {
            // Any exception raised while setting up the call stops here and is passed to MergedAppHelpers.logExceptionWithInfo with
            // errors.
            MergedAppHelpers.logExceptionWithInfo(errors, ex);
        }
    }
}
