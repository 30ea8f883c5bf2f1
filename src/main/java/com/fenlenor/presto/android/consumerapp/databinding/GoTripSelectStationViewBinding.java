package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the two-station picker. Each station has a title, selected text, error text,
 * error indicator, layout and arrow. Station 1 also exposes its selected-text parent.
 */
public abstract class GoTripSelectStationViewBinding extends ViewDataBinding {

    public final TextView station1Title;
    public final TextView station1SelectedText;
    public final TextView station1ErrorText;
    public final TextView station2Title;
    public final TextView station2SelectedText;
    public final TextView station2ErrorText;
    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    public final View errorIndicator1;
    public final View errorIndicator2;
    public final LinearLayout station1SelectedParent;
    public final RelativeLayout station1Layout;
    public final ImageView station1Arrow;
    public final RelativeLayout station2Layout;
    public final ImageView station2Arrow;
    

    /**
     * The parameter order must match the order the subclass passes. Swapping two TextView
     * arguments still compiles but binds the wrong views.
     */
    public GoTripSelectStationViewBinding(final DataBindingComponent _bindingComponent, final View _root, final TextView station1Title, final TextView station1SelectedText, final TextView station1ErrorText, final TextView station2Title, final TextView station2SelectedText, final TextView station2ErrorText, final View errorIndicator1, final View errorIndicator2, final LinearLayout station1SelectedParent, final RelativeLayout station1Layout, final ImageView station1Arrow, final RelativeLayout station2Layout, final ImageView station2Arrow) {
        // Zero local fields, so no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.station1Title = station1Title;
        this.station1SelectedText = station1SelectedText;
        this.station1ErrorText = station1ErrorText;
        this.station2Title = station2Title;
        this.station2SelectedText = station2SelectedText;
        this.station2ErrorText = station2ErrorText;
        this.errorIndicator1 = errorIndicator1;
        this.errorIndicator2 = errorIndicator2;
        this.station1SelectedParent = station1SelectedParent;
        this.station1Layout = station1Layout;
        this.station1Arrow = station1Arrow;
        this.station2Layout = station2Layout;
        this.station2Arrow = station2Arrow;
    }

}
