package com.fenlenor.presto.android.consumerapp.querycard.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector for UnLockScreen, with no members declared here.
 */
@QualifierMetadata
@DaggerGenerated
public final class UnLockScreen_MembersInjector implements MembersInjector<UnLockScreen> {}
