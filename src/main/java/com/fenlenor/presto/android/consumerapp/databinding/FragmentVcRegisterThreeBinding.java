/*
 * Declares typed fields for a screen of 19 views (three cards, an image, a button and text views)
 * with no observed fields. The constructor only stores the views it is given, and the generated
 * subclass finds them in the inflated layout. Callers read these fields to set text, visibility or
 * click handling from outside the layout.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVcRegisterThreeBinding extends ViewDataBinding {

    /**
     * Parameters follow the fields' alphabetical order rather than layout order. The subclass must
     * pass its view slots in exactly this order.
     */
    public FragmentVcRegisterThreeBinding(DataBindingComponent bindingComponent, View root
        , CardView cvAutoLoad, CardView cvLoadPrestoCard, CardView cvSetUpAutorenew, TextView gpayProgressTitle, ImageView ivTick, Button registerCardDone, TextView titleCardAdded, TextView titleCardInfo, TextView tvAutoRenewDescription, TextView tvAutoload, TextView tvAutorenew, TextView tvCardNumber, TextView tvLoadPresto, TextView tvLoadPrestoCardDescription, TextView tvNickname, TextView tvSetupAutoLoadDescription, TextView tvTransitPassesTitle, TextView txt1, TextView txt3) {
        // Zero local observed fields, because the layout binds no LiveData or observable values.
        super(bindingComponent, root, 0);
        this.cvAutoLoad = cvAutoLoad;
        this.cvLoadPrestoCard = cvLoadPrestoCard;
        this.cvSetUpAutorenew = cvSetUpAutorenew;
        this.gpayProgressTitle = gpayProgressTitle;
        this.ivTick = ivTick;
        this.registerCardDone = registerCardDone;
        this.titleCardAdded = titleCardAdded;
        this.titleCardInfo = titleCardInfo;
        this.tvAutoRenewDescription = tvAutoRenewDescription;
        this.tvAutoload = tvAutoload;
        this.tvAutorenew = tvAutorenew;
        this.tvCardNumber = tvCardNumber;
        this.tvLoadPresto = tvLoadPresto;
        this.tvLoadPrestoCardDescription = tvLoadPrestoCardDescription;
        this.tvNickname = tvNickname;
        this.tvSetupAutoLoadDescription = tvSetupAutoLoadDescription;
        this.tvTransitPassesTitle = tvTransitPassesTitle;
        this.txt1 = txt1;
        this.txt3 = txt3;
    }

    /**
     * Three CardView fields come first; the subclass fills them from view slots 18, 15 and 21.
     */
    public final CardView cvAutoLoad;

    public final CardView cvLoadPrestoCard;

    public final CardView cvSetUpAutorenew;

    public final TextView gpayProgressTitle;

    public final ImageView ivTick;

    /**
     * The only Button in the layout, filled from the last view slot (24).
     */
    public final Button registerCardDone;

    public final TextView titleCardAdded;

    public final TextView titleCardInfo;

    public final TextView tvAutoRenewDescription;

    public final TextView tvAutoload;

    public final TextView tvAutorenew;

    public final TextView tvCardNumber;

    public final TextView tvLoadPresto;

    public final TextView tvLoadPrestoCardDescription;

    public final TextView tvNickname;

    public final TextView tvSetupAutoLoadDescription;

    public final TextView tvTransitPassesTitle;

    /**
     * txt1 and txt3 are filled from slots 10 and 12. Slot 11, between them, goes to tvNickname.
     */
    public final TextView txt1;

    public final TextView txt3;
}
