/*
 * Supplies a fresh CreateAccountRequest.Builder on demand, and its no-argument @Inject constructor
 * lets Dagger build it without other dependencies.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount;

import javax.inject.Inject;

public final class CreateAccountRequest_CreateAccountRequestResponseFactory {
  @Inject
  public CreateAccountRequest_CreateAccountRequestResponseFactory() {
  }

  public CreateAccountRequest.Builder create() {
    return new CreateAccountRequest.Builder();
  }
}
