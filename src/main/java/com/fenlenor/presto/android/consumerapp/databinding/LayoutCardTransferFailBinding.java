/*
 * Base binding that exposes two Buttons, a ConstraintLayout and three TextViews from one layout as
 * final fields. It observes no fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardTransferFailBinding extends ViewDataBinding {

    // views
    public final android.widget.Button btnFailMaybeLater;
    public final android.widget.Button btnFailRetry;
    public final androidx.constraintlayout.widget.ConstraintLayout transCardFailLayout;
    public final android.widget.TextView cardTransferfailDescription;
    public final android.widget.TextView cardTransferfailDescriptionTwo;
    public final android.widget.TextView cardTransferfailTitle;
    /**
     * Parameter names differ from field names. btnRetrunHomeUnlink is stored as btnFailMaybeLater,
     * btnUnlinkRetry as btnFailRetry and rootLayout as transCardFailLayout. The two
     * txtMsgErrorVerifyingCard values become the two descriptions, and txtUnlinkFailedHead becomes
     * cardTransferfailTitle. Argument order, not name, decides which view lands in each field.
     */
    public LayoutCardTransferFailBinding(DataBindingComponent _bindingComponent, View _root,
            Button btnRetrunHomeUnlink, Button btnUnlinkRetry, ConstraintLayout rootLayout,
            TextView txtMsgErrorVerifyingCard, TextView txtMsgErrorVerifyingCard2,
            TextView txtUnlinkFailedHead) {
        super(_bindingComponent, _root, 0);
        this.btnFailMaybeLater = btnRetrunHomeUnlink;
        this.btnFailRetry = btnUnlinkRetry;
        this.transCardFailLayout = rootLayout;
        this.cardTransferfailDescription = txtMsgErrorVerifyingCard;
        this.cardTransferfailDescriptionTwo = txtMsgErrorVerifyingCard2;
        this.cardTransferfailTitle = txtUnlinkFailedHead;
    }

}
