/*
 * Dagger-generated Factory bound to the WebChatViewModel type; the dependency graph calls its
 * get() whenever it needs that view model.
 */
package com.fenlenor.presto.android.consumerapp.webchat.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebChatViewModel_Factory implements Factory<WebChatViewModel> {
  @Override
  public WebChatViewModel get() {
    throw null;
  }
}
