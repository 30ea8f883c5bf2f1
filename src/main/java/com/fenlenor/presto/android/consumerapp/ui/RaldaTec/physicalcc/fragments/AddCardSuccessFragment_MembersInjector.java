package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for AddCardSuccessFragment; no qualifiers are listed.
 */
@DaggerGenerated
@QualifierMetadata
public final class AddCardSuccessFragment_MembersInjector implements MembersInjector<AddCardSuccessFragment> {
    @Override
    public void injectMembers(AddCardSuccessFragment instance) {
    }
}
