/*
 * Keeps the cancellation dialog's done button and its two message text views as public final
 * fields, set once by the subclass constructor from the views it maps by id.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContractCancellationDialogBinding extends ViewDataBinding {
    public final Button btnDone;
    public final TextView tvCancellationContractMsg;
    public final TextView tvCancellationContractMsg1;
    public LayoutContractCancellationDialogBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnDone
        , TextView tvCancellationContractMsg
        , TextView tvCancellationContractMsg1
    ) {
        // No observable fields are tracked, so the binding never reacts to data changes on its
        // own.
        super(_bindingComponent, _root, 0);
        this.btnDone = btnDone;
        this.tvCancellationContractMsg = tvCancellationContractMsg;
        this.tvCancellationContractMsg1 = tvCancellationContractMsg1;
    }
}
