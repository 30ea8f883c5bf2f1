/*
 * Dagger members injector that fills the androidPayService field of LostCardActivity from a
 * provider. It is built once with the provider, and injectMembers is then called for each activity
 * instance.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LostCardActivity_MembersInjector implements MembersInjector<LostCardActivity> {
    private final Provider<AndroidPayService> androidPayServiceProvider;

    public LostCardActivity_MembersInjector(Provider<AndroidPayService> androidPayServiceProvider) {
        this.androidPayServiceProvider = androidPayServiceProvider;
    }

    @Override
    public void injectMembers(LostCardActivity instance) {
        // get is called on every injection, so whether instances share one service depends on the
        // provider.
        instance.androidPayService = androidPayServiceProvider.get();
    }
}
