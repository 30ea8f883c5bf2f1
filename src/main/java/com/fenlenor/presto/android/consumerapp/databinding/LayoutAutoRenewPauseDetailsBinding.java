package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for auto-renew pause details. It holds label/value pairs for plan, renew, pause and
 * date, plus a status line, inside one layout.
 */
public abstract class LayoutAutoRenewPauseDetailsBinding extends ViewDataBinding {

    public final LinearLayout detailsLayout;
    public final TextView planLabel;
    public final TextView planValue;
    public final TextView renewLabel;
    public final TextView renewValue;
    public final TextView pauseLabel;
    public final TextView pauseValue;
    public final TextView dateLabel;
    public final TextView dateValue;
    public final TextView statusText;
    

    /**
     * Label and value arguments alternate. Swapping two adjacent TextViews still compiles but
     * sends text to the wrong view.
     */
    public LayoutAutoRenewPauseDetailsBinding(final DataBindingComponent _bindingComponent, final View _root, final LinearLayout detailsLayout, final TextView planLabel, final TextView planValue, final TextView renewLabel, final TextView renewValue, final TextView pauseLabel, final TextView pauseValue, final TextView dateLabel, final TextView dateValue, final TextView statusText) {
        // Zero local fields, so the text views are set directly rather than bound.
        super(_bindingComponent, _root, 0);
        this.detailsLayout = detailsLayout;
        this.planLabel = planLabel;
        this.planValue = planValue;
        this.renewLabel = renewLabel;
        this.renewValue = renewValue;
        this.pauseLabel = pauseLabel;
        this.pauseValue = pauseValue;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.statusText = statusText;
    }

}
