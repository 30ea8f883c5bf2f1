package com.fenlenor.presto.android.consumerapp.helpCenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {}
