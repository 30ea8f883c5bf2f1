/*
 * Dagger subcomponent, listing no modules, whose one method fills the injectable members of an
 * AddContactlessCardVerifyEmailActivity and returns that same instance.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardVerifyEmailActivity;

import dagger.Subcomponent;

@Subcomponent
public interface AddContactlessCardVerifyEmailActivityComponent {

    AddContactlessCardVerifyEmailActivity inject(AddContactlessCardVerifyEmailActivity addContactlessCardVerifyEmailActivity);
}
