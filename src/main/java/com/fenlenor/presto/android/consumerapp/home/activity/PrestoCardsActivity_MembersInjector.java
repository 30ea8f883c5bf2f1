package com.fenlenor.presto.android.consumerapp.home.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrestoCardsActivity_MembersInjector
        implements MembersInjector<PrestoCardsActivity> {}
