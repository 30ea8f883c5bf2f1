/*
 * Empty class that Dagger can create through its package-private `@Inject` constructor.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.request.Autoload;

import javax.inject.Inject;

public final class IsAutoloadAllowedWithBalanceFactory {

    @Inject
    IsAutoloadAllowedWithBalanceFactory() {
    }
}
