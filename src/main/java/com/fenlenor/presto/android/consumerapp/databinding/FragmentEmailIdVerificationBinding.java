/*
 * Gives callers eleven views of the email-verification screen as final fields, set once by the
 * constructor. The views form two matching groups, one for a first and one for a second email
 * address. Each group has an edit text, an error layout and an error text. The rest are confirm,
 * resend and submit buttons, a card view and the root ScrollView.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;

public abstract class FragmentEmailIdVerificationBinding extends ViewDataBinding {
    public final Button confirmButton;

    /**
     * Both email inputs are typed as ScrollableHintEditText rather than plain EditText, so callers
     * get that type directly.
     */
    public final ScrollableHintEditText emailEditText;

    public final RelativeLayout emailErrorLayout;

    public final TextView emailErrorText;

    public final Button resendButton;

    public final CardView cardView;

    public final ScrollableHintEditText secondEmailEditText;

    public final RelativeLayout secondEmailErrorLayout;

    public final TextView secondEmailErrorText;

    public final Button submitButton;

    public final ScrollView rootScrollView;

    /**
     * Each argument lands in the field of the same name, so a subclass must pass the views in
     * exactly this order.
     */
    public FragmentEmailIdVerificationBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        Button confirmButton,
        ScrollableHintEditText emailEditText,
        RelativeLayout emailErrorLayout,
        TextView emailErrorText,
        Button resendButton,
        CardView cardView,
        ScrollableHintEditText secondEmailEditText,
        RelativeLayout secondEmailErrorLayout,
        TextView secondEmailErrorText,
        Button submitButton,
        ScrollView rootScrollView
    ) {
        // The 0 tells ViewDataBinding that no fields are observed for change.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.emailEditText = emailEditText;
        this.emailErrorLayout = emailErrorLayout;
        this.emailErrorText = emailErrorText;
        this.resendButton = resendButton;
        this.cardView = cardView;
        this.secondEmailEditText = secondEmailEditText;
        this.secondEmailErrorLayout = secondEmailErrorLayout;
        this.secondEmailErrorText = secondEmailErrorText;
        this.submitButton = submitButton;
        this.rootScrollView = rootScrollView;
    }
}
