/*
 * Gives callers nineteen views of the first card-entry step as final fields, set once by the
 * constructor. Two input groups, one built around editprestocardnumber and one around cardCVN,
 * each have a label, an edit text, a clear button, an error layout, an error text and an error
 * icon. The remaining views are a ComposeView, a card view, a next button, an image, two more text
 * views and the root ScrollView.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRaldaTecStepOneBinding extends ViewDataBinding {
    public final ImageView addcardimageview;

    public final Button addcardmanuallyNext;

    public final EditText cardCVN;

    public final TextView cardnoerrortxt;

    public final RelativeLayout cardnumberErrorLayout;

    public final Button clearCardCVN;

    public final Button clearPrestocardnumber;

    /**
     * A ComposeView that hosts Compose content inside this view-based layout.
     */
    public final ComposeView cvEnterCardNumber;

    /**
     * editprestocardnumber pairs with clearPrestocardnumber, and cardCVN pairs with clearCardCVN.
     */
    public final EditText editprestocardnumber;

    public final ImageView imgCardError;

    public final ImageView imgCvnError;

    public final CardView manualCardView;

    /**
     * The layout's root view, which a subclass takes from slot 0.
     */
    public final ScrollView rootScrollView;

    public final TextView textcardnumber;

    public final TextView tvDesclaimerMsg;

    public final TextView tvReportLostCard;

    /**
     * This is a TextView label; the editable view of this group is cardCVN.
     */
    public final TextView verificationumber;

    public final RelativeLayout verificationumberErrorLayout;

    public final TextView verificationumberErrorTv;

    /**
     * Parameters follow the fields in alphabetical order of their names, not layout order, so a
     * subclass must match each view to its position here.
     */
    public FragmentRaldaTecStepOneBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        ImageView addcardimageview,
        Button addcardmanuallyNext,
        EditText cardCVN,
        TextView cardnoerrortxt,
        RelativeLayout cardnumberErrorLayout,
        Button clearCardCVN,
        Button clearPrestocardnumber,
        ComposeView cvEnterCardNumber,
        EditText editprestocardnumber,
        ImageView imgCardError,
        ImageView imgCvnError,
        CardView manualCardView,
        ScrollView rootScrollView,
        TextView textcardnumber,
        TextView tvDesclaimerMsg,
        TextView tvReportLostCard,
        TextView verificationumber,
        RelativeLayout verificationumberErrorLayout,
        TextView verificationumberErrorTv
    ) {
        // The 0 means ViewDataBinding observes no fields for this binding.
        super(_bindingComponent, _root, 0);
        this.addcardimageview = addcardimageview;
        this.addcardmanuallyNext = addcardmanuallyNext;
        this.cardCVN = cardCVN;
        this.cardnoerrortxt = cardnoerrortxt;
        this.cardnumberErrorLayout = cardnumberErrorLayout;
        this.clearCardCVN = clearCardCVN;
        this.clearPrestocardnumber = clearPrestocardnumber;
        this.cvEnterCardNumber = cvEnterCardNumber;
        this.editprestocardnumber = editprestocardnumber;
        this.imgCardError = imgCardError;
        this.imgCvnError = imgCvnError;
        this.manualCardView = manualCardView;
        this.rootScrollView = rootScrollView;
        this.textcardnumber = textcardnumber;
        this.tvDesclaimerMsg = tvDesclaimerMsg;
        this.tvReportLostCard = tvReportLostCard;
        this.verificationumber = verificationumber;
        this.verificationumberErrorLayout = verificationumberErrorLayout;
        this.verificationumberErrorTv = verificationumberErrorTv;
    }
}
