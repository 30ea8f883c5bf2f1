/*
 * Declares the typed view fields of a trip info card: a container, an icon and two text views. A
 * subclass fills them from a mapped view tree.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoTripInfoCardBinding extends ViewDataBinding {

    public final RelativeLayout tripMessageContainer;
    public final TextView tripMessageTitle;
    public final ImageView infoImage;
    public final TextView tripMessageDescription;
    

    public GoTripInfoCardBinding(final DataBindingComponent _bindingComponent, final View _root, final RelativeLayout tripMessageContainer, final TextView tripMessageTitle, final ImageView infoImage, final TextView tripMessageDescription) {
        // The 0 passed up is the number of observed local fields, so no field change is ever
        // tracked for this card.
        super(_bindingComponent, _root, 0);
        this.tripMessageContainer = tripMessageContainer;
        this.tripMessageTitle = tripMessageTitle;
        this.infoImage = infoImage;
        this.tripMessageDescription = tripMessageDescription;
    }

}
