package com.airbnb.lottie;

import android.app.Activity;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.unlink.ui.UnlinkActivity;

/**
 * Own Runnable (not part of Lottie). (activity, flag): the unlink screen, run
 * after an error layout was shown; it scrolls the screen's content down so the error is in view.
 * (2, activity, flag): run when the in-app review flow of the purchase success screen ends;
 * flag (shouldReturn) returns to the previous screen, otherwise the landing page opens.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final boolean flag;

    public ActivityRunnable(Activity activity, boolean flag) {
        this(0, activity, flag);
    }

    public ActivityRunnable(int kind, Activity activity, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 2) {
            if (!flag && activity instanceof AppBaseActivity) {
                ((AppBaseActivity) activity).goToLandingPage();
            } else if (activity != null) {
                activity.finish();
            }
        } else if (activity instanceof UnlinkActivity) {
            ((UnlinkActivity) activity).binding.relMainContent.fullScroll(View.FOCUS_DOWN);
        }
    }
}
