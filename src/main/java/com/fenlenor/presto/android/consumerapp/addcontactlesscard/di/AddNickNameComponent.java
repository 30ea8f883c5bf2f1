/*
 * Dagger subcomponent with no modules that injects an AddNickNameActivity and returns the instance
 * passed in.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.di;

import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddNickNameActivity;

import dagger.Subcomponent;

@Subcomponent
public interface AddNickNameComponent {

    AddNickNameActivity inject(AddNickNameActivity addNickNameActivity);
}
