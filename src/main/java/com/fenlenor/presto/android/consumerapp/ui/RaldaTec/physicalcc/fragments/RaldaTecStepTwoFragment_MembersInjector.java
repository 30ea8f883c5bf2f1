package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for RaldaTecStepTwoFragment; no qualifiers are listed.
 */
@DaggerGenerated
@QualifierMetadata
public final class RaldaTecStepTwoFragment_MembersInjector implements MembersInjector<RaldaTecStepTwoFragment> {
  }
