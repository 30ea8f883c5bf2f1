/*
 * Base binding that exposes four views of one layout as final fields for its generated subclass: a
 * Button, two TextViews and a LinearLayout. It observes no fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardGooglePayViewWalletBinding extends ViewDataBinding {

    // views
    public final android.widget.Button btnCardVerificationLytVerify;
    public final android.widget.TextView googlePayLabel;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvGooglepayMsg;
    /**
     * Stores each argument in the field of the same name without checks. The subclass passes the
     * root view as rootLayout. A local field count of 0 means ViewDataBinding watches no fields.
     */
    public LayoutCardGooglePayViewWalletBinding(DataBindingComponent _bindingComponent, View _root,
            Button btnCardVerificationLytVerify, TextView googlePayLabel, LinearLayout rootLayout, TextView tvGooglepayMsg) {
        super(_bindingComponent, _root, 0);
        this.btnCardVerificationLytVerify = btnCardVerificationLytVerify;
        this.googlePayLabel = googlePayLabel;
        this.rootLayout = rootLayout;
        this.tvGooglepayMsg = tvGooglepayMsg;
    }

}
