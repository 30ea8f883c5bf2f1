package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MTPCardVerificationActivity_MembersInjector implements MembersInjector<MTPCardVerificationActivity> {

}
