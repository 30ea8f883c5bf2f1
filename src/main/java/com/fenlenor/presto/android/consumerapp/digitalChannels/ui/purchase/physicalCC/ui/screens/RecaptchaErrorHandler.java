/*
 * Reacts to a reCAPTCHA error code kept in a Compose MutableState by sending it to one of two
 * callbacks, and an id decides whether a token error also logs a checkout failure event. Each
 * branch reads the state, resets it to an empty string and then calls the callback, so a second
 * invoke with no new error does nothing.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.ui.screens;

import androidx.compose.runtime.MutableState;

import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears the recorded reCAPTCHA error and runs the matching callback.
public final class RecaptchaErrorHandler implements Function0 {
    /**
     * Ids 0 and 1 act the same; every other id takes the branch that also logs to Firebase.
     */
    public final int handlerId;
    public final Function0 onTokenError;
    public final Function0 onValidationFailed;
    /**
     * Holds the current error code as a String, and the casts in invoke throw ClassCastException
     * if it holds anything else.
     */
    public final MutableState errorState;

    public RecaptchaErrorHandler(Function0 onTokenError, Function0 onValidationFailed, MutableState errorState, int handlerId) {
        this.handlerId = handlerId;
        this.onTokenError = onTokenError;
        this.onValidationFailed = onValidationFailed;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.handlerId) {
            case 0:
                {
                    MutableState errorState = this.errorState;
                    String error = (String) errorState.getValue();
                    // A String switch on a null value throws NullPointerException, so the state
                    // must hold a String. Any code not listed, the empty string included, matches
                    // no case and leaves both the state and the callbacks untouched.
                    switch (error) {
                        case "RECAPTCHA_VALIDATION_FAILED":
                            // The state is cleared before the callback runs, so the callback
                            // already sees the cleared state.
                            errorState.setValue("");
                            this.onValidationFailed.invoke();
                            break;
                        case "MISSING_RECAPTCHA_TOKEN":
                        case "RECAPTCHA_TOKEN_EXPIRED":
                            errorState.setValue("");
                            this.onTokenError.invoke();
                            break;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState errorState = this.errorState;
                    String error = (String) errorState.getValue();
                    switch (error) {
                        case "RECAPTCHA_VALIDATION_FAILED":
                            errorState.setValue("");
                            this.onValidationFailed.invoke();
                            break;
                        case "MISSING_RECAPTCHA_TOKEN":
                        case "RECAPTCHA_TOKEN_EXPIRED":
                            errorState.setValue("");
                            this.onTokenError.invoke();
                            break;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState errorState = this.errorState;
                    String error = (String) errorState.getValue();
                    switch (error) {
                        case "RECAPTCHA_VALIDATION_FAILED":
                            errorState.setValue("");
                            this.onValidationFailed.invoke();
                            break;
                        case "MISSING_RECAPTCHA_TOKEN":
                        case "RECAPTCHA_TOKEN_EXPIRED":
                            // The event is logged only in this branch, before the state is
                            // cleared.
                            FirebaseEventLogs.logEvent("CHECKOUT_FAILURE", "ShoppingCartCheckoutScreen");
                            errorState.setValue("");
                            this.onTokenError.invoke();
                            break;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
