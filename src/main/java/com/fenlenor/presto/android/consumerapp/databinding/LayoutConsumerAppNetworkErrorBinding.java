/*
 * Holds final references to the network-error layout's refresh and offline buttons and its message
 * text. The subclass constructor fills them once from the views it maps, and callers read the
 * public fields directly.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsumerAppNetworkErrorBinding extends ViewDataBinding {
    public final Button btnNeworkErrorRefreshPage;
    public final Button btnOfflineEticket;
    public final TextView tvNetworkErrorMsg;
    public LayoutConsumerAppNetworkErrorBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnNeworkErrorRefreshPage
        , Button btnOfflineEticket
        , TextView tvNetworkErrorMsg
        , TextView tvNetworkErrorTitle
    ) {
        // Zero local observable fields, so no change listeners are ever registered for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.btnNeworkErrorRefreshPage = btnNeworkErrorRefreshPage;
        this.btnOfflineEticket = btnOfflineEticket;
        this.tvNetworkErrorMsg = tvNetworkErrorMsg;
    }
}
