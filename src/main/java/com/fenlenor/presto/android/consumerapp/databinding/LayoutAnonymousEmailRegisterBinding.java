/*
 * Declares the typed views of an email registration form: a button, a header text, an error text
 * and an email input. None are observed, since the local field count is 0.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAnonymousEmailRegisterBinding extends ViewDataBinding {

    public final Button registerButton;
    public final TextView headerText;
    public final TextView errorText;
    public final EditText emailInput;
    

    public LayoutAnonymousEmailRegisterBinding(final DataBindingComponent _bindingComponent, final View _root, final Button registerButton, final TextView headerText, final TextView errorText, final EditText emailInput) {
        // Arguments are stored by position, so a subclass must pass the button, header, error text
        // and input in this order.
        super(_bindingComponent, _root, 0);
        this.registerButton = registerButton;
        this.headerText = headerText;
        this.errorText = errorText;
        this.emailInput = emailInput;
    }

}
