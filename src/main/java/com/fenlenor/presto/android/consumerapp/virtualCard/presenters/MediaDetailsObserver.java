/*
 * Observer that MediaGetDataPresenter subscribes to its media details request. On the Android main
 * thread, it sends each response to the presenter's view. On failure it resets the view and
 * records a message in the presenter's shared errors list.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.presenters;

import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class MediaDetailsObserver implements Observer<GetVirtualCardMediaGetResponse> {

    public final MediaGetDataPresenter presenter;
    /**
     * The same list the presenter created for this call, so entries added here are visible through
     * it after fetchEligibleMedia has returned.
     */
    public final ArrayList<String> errors;

    public MediaDetailsObserver(MediaGetDataPresenter presenter, ArrayList<String> errors) {
        this.presenter = presenter;
        this.errors = errors;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse) {
        // The view is read from the presenter at delivery time, so a view swapped in after
        // subscribing still gets the response.
        presenter.view.onMediaGetResponse(getVirtualCardMediaGetResponse);
    }

    @Override
    public final void onError(Throwable e) {
        // The reset comes before the error entry is added, so the view is cleared even if the list
        // is later inspected.
        presenter.view.reset();
        errors.add("Exception observed in mediaGet API call");
    }

    @Override
    public final void onComplete() {
    }
}
