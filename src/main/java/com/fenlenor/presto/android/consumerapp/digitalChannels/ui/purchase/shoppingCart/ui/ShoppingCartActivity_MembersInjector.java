package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link ShoppingCartActivity}
 */
@DaggerGenerated
@QualifierMetadata
public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
    /**
     * Assigns nothing, so the ShoppingCartActivity instance is returned to Dagger exactly as it
     * came in.
     */
    @Override
    public void injectMembers(ShoppingCartActivity instance) {
    }
}
