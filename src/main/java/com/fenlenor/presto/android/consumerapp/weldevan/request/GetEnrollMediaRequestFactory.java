/*
 * Class with nothing in it; its injectable constructor lets Dagger supply it.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.request;

import javax.inject.Inject;

public final class GetEnrollMediaRequestFactory {

  public @Inject GetEnrollMediaRequestFactory() {
    // Do nothing.
  }
}
