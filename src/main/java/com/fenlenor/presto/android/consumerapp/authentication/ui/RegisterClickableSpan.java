/*
 * Span that onCreate sets over the tail of the sign-up text; a click opens SignInActivity with
 * login type "register" and then asks the text view to redraw.
 */
package com.fenlenor.presto.android.consumerapp.authentication.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click listener for register
 */
class RegisterClickableSpan extends ClickableSpan {
    public final LoginMenuActivity activity;

    public RegisterClickableSpan(LoginMenuActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View textView) {
        activity.navigateToSignIn("register");
        textView.postInvalidate();
    }
}
