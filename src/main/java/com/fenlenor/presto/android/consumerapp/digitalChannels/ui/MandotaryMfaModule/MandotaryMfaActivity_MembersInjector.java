package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MandotaryMfaActivity_MembersInjector implements MembersInjector<MandotaryMfaActivity> {
}
