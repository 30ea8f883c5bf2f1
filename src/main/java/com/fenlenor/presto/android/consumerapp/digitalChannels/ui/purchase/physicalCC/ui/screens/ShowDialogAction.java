package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import android.app.Activity;

import com.fenlenor.presto.android.consumerapp.compose.composables.ActivityActionCallback;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.viewModel.PhysicalCCVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Retries the view model's API call with a fallback callback bound to the activity. Id 0 and
 * every other id differ only in the action code passed to that callback.
 */
public final class ShowDialogAction implements Function0<Unit> {
    public final int actionId;
    public final PhysicalCCVM physicalCCVM;
    public final Activity activity;

    public ShowDialogAction(PhysicalCCVM physicalCCVM, Activity activity, int actionId) {
        this.actionId = actionId;
        this.physicalCCVM = physicalCCVM;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // The second argument selects which action the callback runs on the activity.
        switch (this.actionId) {
            case 0:
                {
                    ActivityActionCallback callback = new ActivityActionCallback(this.activity, 11);
                    this.physicalCCVM.retryApiCalling(callback);
                    break;
                }
            // Every id other than 0 lands here.
            default:
                {
                    ActivityActionCallback callback = new ActivityActionCallback(this.activity, 13);
                    this.physicalCCVM.retryApiCalling(callback);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
