/*
 * Click handler whose effect depends on the type given at construction. Types 0, 1 and 2 change no
 * state. Any other value dismisses the snackbar held in AppBaseActivity's static field.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import android.view.View;

import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadCardNowActivity;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentPageActivity;

public final class NavigationClickListener implements View.OnClickListener{

    public final int type;

    public NavigationClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                break;
            case 1:
                boolean isLoadScreenActive = LoadCardNowActivity.isLoadScreenActive;
                break;
            case 2:
                int defaultIndex = LoadOptionsActivity.DEFAULT_INDEX;
                break;
            default:
                // The field is static, so this dismisses whichever snackbar was stored there last;
                // if the field is null, the call throws NullPointerException.
                AppBaseActivity.snackbar.dismiss();
        }
    }

    private void handleClick(View view) {

    }
}
