/*
 * A clickable text span that opens the lost card page for the stored locale through Util, then
 * schedules a redraw of the clicked view. postInvalidate may be called from any thread.
 */
package com.fenlenor.presto.android.consumerapp.common.util;

import android.text.style.ClickableSpan;
import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;

import java.util.Locale;

class ClickableLocaleSpan extends ClickableSpan {

    private final Locale locale;
    private final AppBaseActivity activity;

    public ClickableLocaleSpan(Locale locale, AppBaseActivity activity) {
        this.locale = locale;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Util.openLostCardPage(locale, activity);
        v.postInvalidate();
    }
}
