package com.fenlenor.presto.android.consumerapp.vcregister.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated injector for VcRegisterActivity; it declares no members to inject.
 */
@DaggerGenerated
@QualifierMetadata
public final class VcRegisterActivity_MembersInjector implements MembersInjector<VcRegisterActivity> {
    @Override
    public void injectMembers(VcRegisterActivity instance) {
    }
}
