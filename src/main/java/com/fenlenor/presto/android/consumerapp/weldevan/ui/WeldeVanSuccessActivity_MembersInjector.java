package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WeldeVanSuccessActivity_MembersInjector implements MembersInjector<WeldeVanSuccessActivity> {
}
