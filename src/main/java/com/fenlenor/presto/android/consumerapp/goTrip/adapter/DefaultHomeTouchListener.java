/*
 * Blocks a pager page while its tick icon is visible: a press-down then asks the adapter's
 * activity to show the card-blocked message and is consumed; other events pass through.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.fenlenor.presto.android.consumerapp.goTrip.ui.SetGoDefaultHomeActivity;

public final class DefaultHomeTouchListener implements View.OnTouchListener {

    public final SetDefaultPagerAdapter pagerAdapter;
    public final ImageView tickIcon;

    public DefaultHomeTouchListener(SetDefaultPagerAdapter pagerAdapter, ImageView tickIcon) {
        this.pagerAdapter = pagerAdapter;
        this.tickIcon = tickIcon;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Read on each touch rather than stored here; may be null, in which case the press is
        // still consumed.
        SetGoDefaultHomeActivity activity = pagerAdapter.activity;

        if (event.getAction() == MotionEvent.ACTION_DOWN && tickIcon.getVisibility() == View.VISIBLE) {
            if (activity != null) {
                activity.showCardBlocked();
            }
            return true;

        }
        return false;

    }
}
