package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for VcRegisterStepThreeFragment; its body declares nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class VcRegisterStepThreeFragment_MembersInjector implements MembersInjector<VcRegisterStepThreeFragment> {
}
