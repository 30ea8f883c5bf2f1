package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCardTransferFailBinding extends ViewDataBinding {

    // views
    public final android.widget.Button btnRetrunHomeUnlink;
    public final android.widget.Button btnUnlinkRetry;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView txtMsgErrorVerifyingCard;
    public final android.widget.TextView txtMsgErrorVerifyingCard2;
    public final android.widget.TextView txtUnlinkFailedHead;
    /**
     * Parameters run alphabetically by field: both buttons, the root layout, the two messages,
     * then the heading. The subclass fills them from slots 13, 12, 0, 7, 8 and 5.
     */
    public LayoutCardTransferFailBinding(DataBindingComponent _bindingComponent, View _root,
            Button btnRetrunHomeUnlink, Button btnUnlinkRetry, ConstraintLayout rootLayout,
            TextView txtMsgErrorVerifyingCard, TextView txtMsgErrorVerifyingCard2,
            TextView txtUnlinkFailedHead) {
        // 0 observed fields.
        super(_bindingComponent, _root, 0);
        this.btnRetrunHomeUnlink = btnRetrunHomeUnlink;
        this.btnUnlinkRetry = btnUnlinkRetry;
        this.rootLayout = rootLayout;
        this.txtMsgErrorVerifyingCard = txtMsgErrorVerifyingCard;
        this.txtMsgErrorVerifyingCard2 = txtMsgErrorVerifyingCard2;
        this.txtUnlinkFailedHead = txtUnlinkFailedHead;
    }

}
