package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for RaldaTecInitialStepFragment; no qualifiers are listed.
 */
@DaggerGenerated
@QualifierMetadata
public final class RaldaTecInitialStepFragment_MembersInjector implements MembersInjector<RaldaTecInitialStepFragment> {
    @Override
    public void injectMembers(RaldaTecInitialStepFragment instance) {
    }
}
