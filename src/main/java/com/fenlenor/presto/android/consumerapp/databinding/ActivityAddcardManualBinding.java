/*
 * Keeps typed references to the views of the manual add-card screen: card number and verification
 * code inputs with their clear buttons and error rows, a next button, a card view, an image, two
 * texts and the scrolling root. The constructor stores each view it is given once, and the public
 * final fields then stay fixed for the life of the binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddcardManualBinding extends ViewDataBinding {
    public final ImageView addCardImage;
    public final Button addcardmanuallyNext;
    public final RelativeLayout cardNumberErrorLayout;
    public final TextView cardNumberErrorText;
    public final EditText editprestocardnumber;
    public final Button clearPrestocardnumber;
    public final TextView disclaimerText;
    public final TextView tvReportLostCard;
    public final ScrollView scrollView;
    public final RelativeLayout cvnErrorLayout;
    public final TextView cvnErrorText;
    public final CardView manualCardView;
    public final Button clearCardCVN;
    public final EditText cardCVN;

    /**
     * Parameters come in a different order from the fields, and some names differ:
     * addCardNextButton is stored as addcardmanuallyNext, and cardCvnEdit is stored as cardCVN.
     * The subclass must pass views in exactly this order.
     */
    public ActivityAddcardManualBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView addCardImage, Button addCardNextButton, EditText cardCvnEdit
            , TextView cardNumberErrorText, RelativeLayout cardNumberErrorLayout, Button clearCardCvnButton
            , Button clearCardNumberButton, EditText cardNumberEdit, CardView manualCardView
            , ScrollView scrollView, TextView disclaimerText, TextView reportLostCardText
            , RelativeLayout cvnErrorLayout, TextView cvnErrorText
    ) {
        // Zero tells the base binding that there are no observed fields to track.
        super(_bindingComponent, _root, 0);
        this.addCardImage = addCardImage;
        this.addcardmanuallyNext = addCardNextButton;
        this.cardCVN = cardCvnEdit;
        this.cardNumberErrorText = cardNumberErrorText;
        this.cardNumberErrorLayout = cardNumberErrorLayout;
        this.clearCardCVN = clearCardCvnButton;
        this.clearPrestocardnumber = clearCardNumberButton;
        this.editprestocardnumber = cardNumberEdit;
        this.manualCardView = manualCardView;
        this.scrollView = scrollView;
        this.disclaimerText = disclaimerText;
        this.tvReportLostCard = reportLostCardText;
        this.cvnErrorLayout = cvnErrorLayout;
        this.cvnErrorText = cvnErrorText;
    }

}
