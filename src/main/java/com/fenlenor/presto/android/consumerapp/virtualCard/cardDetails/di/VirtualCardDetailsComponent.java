package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.di;

import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.BlockedCardDetailActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.VirtualCardDetailActivity;

import dagger.Subcomponent;

/**
 * Subcomponent for VirtualCardDetailActivity. Each inject method fills the given activity's injected fields.
 */
@Subcomponent
public interface VirtualCardDetailsComponent {
    void inject(VirtualCardDetailActivity virtualCardDetailActivity);

    void inject(BlockedCardDetailActivity blockedCardDetailActivity);
}
