package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPViewEvent;

import io.reactivex.functions.Consumer;

/**
 * Reloads the stops (0) or closes the hold card screen (any other value) after an unauthorized error,
 * and shows or hides the loader of the GO default home screen on view events.
 */
public final class ActivityEventHandler implements UnAuthorizedErrorListener, Consumer {

    private final int actionType;
    private final AppBaseActivity activity;

    public ActivityEventHandler(AppBaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onUnauthorizedError() {
        // Action 0 requires a SelectGoStationActivity; any other value requires a
        // SetGoDefaultHoldCardActivity. A wrong pairing throws on the cast.
        switch (actionType) {
            case 0:
                ((SelectGoStationActivity) activity).serviceProviderVM.loadStops();
                break;

            default:
                ((SetGoDefaultHoldCardActivity) activity).finish();
                break;
        }
    }

    @Override
    public void accept(Object o) {
        // accept ignores actionType and always needs a SetGoDefaultHomeActivity.
        SetGoDefaultHomeActivity homeActivity = (SetGoDefaultHomeActivity) activity;
        MTPViewEvent event = (MTPViewEvent) o;
        if (event == MTPViewEvent.SHOW_LOADER) {
            homeActivity.showLoading2();
            return;
        }
        // Events other than SHOW_LOADER and HIDE_LOADER are ignored.
        if (event == MTPViewEvent.HIDE_LOADER) {
            homeActivity.hideLoading2();
        }
    }
}
