package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Empty injector that declares no members of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class VcCardActivity_MembersInjector implements MembersInjector<VcCardActivity> {
}
