/*
 * Empty class that Dagger can build via its package-private `@Inject` constructor.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.Autoload;

import javax.inject.Inject;

public final class purchaseSyncVCAutoLoadRequestFactory {

    @Inject
    purchaseSyncVCAutoLoadRequestFactory() {
    }
}
