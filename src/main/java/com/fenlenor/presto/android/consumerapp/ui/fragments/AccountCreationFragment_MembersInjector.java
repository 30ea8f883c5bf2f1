/*
 * Implements Dagger's MembersInjector for AccountCreationFragment. The constructor takes no
 * dependencies, and injectMembers is empty, so it changes nothing on the fragment.
 */
package com.fenlenor.presto.android.consumerapp.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCreationFragment_MembersInjector implements MembersInjector<AccountCreationFragment> {
  public AccountCreationFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(AccountCreationFragment instance) {
  }
}
