/*
 * Keeps typed references to the nickname confirmation screen's add-another and submit buttons, its
 * nickname error row, and the nickname and card number value texts. Each field is assigned once,
 * from the constructor argument of the same name.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddcardSuccessScreenBinding extends ViewDataBinding {
    public final RelativeLayout nickNameErrorLayout;
    public final Button submitButton;
    public final TextView cardNumberValueText;
    public final TextView nickNameValueText;
    public final Button addAnotherCardButton;

    /**
     * Positional order: addAnotherCardButton is the first parameter even though it is the last
     * field.
     */
    public ActivityAddcardSuccessScreenBinding(DataBindingComponent _bindingComponent, View _root
            , Button addAnotherCardButton, Button submitButton, RelativeLayout nickNameErrorLayout
            , TextView nickNameValueText, TextView cardNumberValueText
    ) {
        // Zero observed fields for the base binding.
        super(_bindingComponent, _root, 0);
        this.nickNameErrorLayout = nickNameErrorLayout;
        this.submitButton = submitButton;
        this.cardNumberValueText = cardNumberValueText;
        this.nickNameValueText = nickNameValueText;
        this.addAnotherCardButton = addAnotherCardButton;
    }

}
