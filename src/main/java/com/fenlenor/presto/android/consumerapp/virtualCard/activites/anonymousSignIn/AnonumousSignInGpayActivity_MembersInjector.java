package com.fenlenor.presto.android.consumerapp.virtualCard.activites.anonymousSignIn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AnonumousSignInGpayActivity_MembersInjector
implements MembersInjector<AnonumousSignInGpayActivity> {
}
