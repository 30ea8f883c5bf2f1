/*
 * Empty class that Dagger can instantiate through its package-private `@Inject` constructor.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request;

import javax.inject.Inject;

public final class GetSignAPIRequestFactory {

    @Inject
    GetSignAPIRequestFactory() {
    }
}
