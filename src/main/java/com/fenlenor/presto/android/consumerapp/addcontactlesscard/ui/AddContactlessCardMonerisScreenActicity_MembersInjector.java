package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactlessCardMonerisScreenActicity_MembersInjector implements MembersInjector<AddContactlessCardMonerisScreenActicity> {
  @Override
  public void injectMembers(AddContactlessCardMonerisScreenActicity instance) {
    injectViewModelFactory2(instance);
  }

  public static MembersInjector<AddContactlessCardMonerisScreenActicity> create() {
    return new AddContactlessCardMonerisScreenActicity_MembersInjector();
  }

  @InjectedFieldSignature("com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.AddContactlessCardMonerisScreenActicity.viewModelFactory2")
  public static void injectViewModelFactory2(AddContactlessCardMonerisScreenActicity instance) {
  }
}
