package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for LostCardSilentTokenActivity; injectMembers gets the activity
 * instance to fill.
 */
@QualifierMetadata
@DaggerGenerated
public final class LostCardSilentTokenActivity_MembersInjector implements MembersInjector<LostCardSilentTokenActivity> {
    @Override
    public void injectMembers(LostCardSilentTokenActivity instance) {
        throw null;
    }
}
