package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for RaldaTecActivity; no qualifiers are listed.
 */
@QualifierMetadata
@DaggerGenerated
public final class RaldaTecActivity_MembersInjector implements MembersInjector<RaldaTecActivity> {
    @Override
    public void injectMembers(RaldaTecActivity instance) {
    }
}
