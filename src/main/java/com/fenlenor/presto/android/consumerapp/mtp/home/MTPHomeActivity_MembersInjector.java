package com.fenlenor.presto.android.consumerapp.mtp.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for MTPHomeActivity; it declares no injected members.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPHomeActivity_MembersInjector implements MembersInjector<MTPHomeActivity> {
}
