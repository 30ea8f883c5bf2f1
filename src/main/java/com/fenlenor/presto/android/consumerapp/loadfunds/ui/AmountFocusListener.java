/*
 * A click listener that makes the activity's amount field editable again: on each click it turns
 * focusability on, including in touch mode, requests focus for the field and enables it.
 */
package com.fenlenor.presto.android.consumerapp.loadfunds.ui;

import android.view.View;

public final class AmountFocusListener implements View.OnClickListener {

    public final LoadFundsActivity activity;

    public AmountFocusListener(LoadFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadValueEditText.setFocusable(true);
        activity.loadValueEditText.setFocusableInTouchMode(true);
        activity.loadValueEditText.requestFocus();
        activity.loadValueEditText.setEnabled(true);
    }

}
