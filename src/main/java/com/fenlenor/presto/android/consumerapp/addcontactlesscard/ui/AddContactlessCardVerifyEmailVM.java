/*
 * An empty view model with no state, fields or behaviour.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import androidx.lifecycle.ViewModel;

public class AddContactlessCardVerifyEmailVM extends ViewModel {
    public AddContactlessCardVerifyEmailVM() {
    }
}
