package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated injector for CardConversionPhysicalCCActivity; this class declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class CardConversionPhysicalCCActivity_MembersInjector
    implements MembersInjector<CardConversionPhysicalCCActivity> {

}
