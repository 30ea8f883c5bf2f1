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

/**
 * Holds typed references to the views of the first anonymous registration step, so callers reach
 * them without lookups by id. Every field is final and assigned once, in the constructor.
 */
public abstract class FragmentRaldaTecStepOneBinding extends ViewDataBinding {
    public final ImageView addCardImageView;

    public final Button addCardManuallyNext;

    public final EditText cardCvnEditText;

    public final TextView cardNoErrorText;

    public final RelativeLayout cardNumberErrorLayout;

    public final Button clearCardCvn;

    public final Button clearPrestoCardNumber;

    /**
     * A ComposeView, so this slot hosts Jetpack Compose content inside the otherwise View-based
     * layout.
     */
    public final ComposeView cvEnterCardNumber;

    public final EditText editPrestoCardNumber;

    public final ImageView imgCardError;

    public final ImageView imgCvnError;

    public final CardView manualCardView;

    public final ScrollView rootScrollView;

    public final TextView textCardNumber;

    public final TextView tvDesclaimerMsg;

    public final TextView tvReportLostCard;

    public final TextView verificationNumber;

    public final RelativeLayout verificationNumberErrorLayout;

    public final TextView verificationNumberErrorText;

    /**
     * Parameters come in field declaration order, not layout order. A subclass must pass each view
     * in its matching slot.
     */
    public FragmentRaldaTecStepOneBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        ImageView addCardImageView,
        Button addCardManuallyNext,
        EditText cardCvnEditText,
        TextView cardNoErrorText,
        RelativeLayout cardNumberErrorLayout,
        Button clearCardCvn,
        Button clearPrestoCardNumber,
        ComposeView cvEnterCardNumber,
        EditText editPrestoCardNumber,
        ImageView imgCardError,
        ImageView imgCvnError,
        CardView manualCardView,
        ScrollView rootScrollView,
        TextView textCardNumber,
        TextView tvDesclaimerMsg,
        TextView tvReportLostCard,
        TextView verificationNumber,
        RelativeLayout verificationNumberErrorLayout,
        TextView verificationNumberErrorText
    ) {
        // The 0 is the number of observed local fields. This binding watches no variables, so
        // nothing here schedules a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.addCardImageView = addCardImageView;
        this.addCardManuallyNext = addCardManuallyNext;
        this.cardCvnEditText = cardCvnEditText;
        this.cardNoErrorText = cardNoErrorText;
        this.cardNumberErrorLayout = cardNumberErrorLayout;
        this.clearCardCvn = clearCardCvn;
        this.clearPrestoCardNumber = clearPrestoCardNumber;
        this.cvEnterCardNumber = cvEnterCardNumber;
        this.editPrestoCardNumber = editPrestoCardNumber;
        this.imgCardError = imgCardError;
        this.imgCvnError = imgCvnError;
        this.manualCardView = manualCardView;
        this.rootScrollView = rootScrollView;
        this.textCardNumber = textCardNumber;
        this.tvDesclaimerMsg = tvDesclaimerMsg;
        this.tvReportLostCard = tvReportLostCard;
        this.verificationNumber = verificationNumber;
        this.verificationNumberErrorLayout = verificationNumberErrorLayout;
        this.verificationNumberErrorText = verificationNumberErrorText;
    }
}
