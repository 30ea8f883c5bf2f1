package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for LostCardActivity; injectMembers receives the instance to fill.
 */
@QualifierMetadata
@DaggerGenerated
public final class LostCardActivity_MembersInjector implements MembersInjector<LostCardActivity> {
    @Override
    public void injectMembers(LostCardActivity instance) {
        throw null;
    }
}
