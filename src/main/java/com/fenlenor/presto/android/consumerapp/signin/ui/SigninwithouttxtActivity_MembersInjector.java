/*
 * Dagger members injector that copies one value from each of its two providers into the public
 * fields of SigninwithouttxtActivity.
 */
package com.fenlenor.presto.android.consumerapp.signin.ui;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SigninwithouttxtActivity_MembersInjector implements MembersInjector<SigninwithouttxtActivity> {
  private final Provider<SignInRequestService> signInServiceProvider;
  private final Provider<RequestQueue> requestQueueProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SigninwithouttxtActivity_MembersInjector(Provider<SignInRequestService> signInServiceProvider, Provider<RequestQueue> requestQueueProvider) {
    this.signInServiceProvider = signInServiceProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  /**
   * Sets the sign-in service and request queue that performSignIn uses.
   */
  @Override
  public void injectMembers(SigninwithouttxtActivity instance) {
    // get is called on each provider once per injection, with the service first and then the
    // queue.
    instance.signInService = signInServiceProvider.get();
    instance.requestQueue = requestQueueProvider.get();
  }

}
