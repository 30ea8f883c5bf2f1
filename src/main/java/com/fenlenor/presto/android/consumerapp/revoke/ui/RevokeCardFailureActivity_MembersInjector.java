package com.fenlenor.presto.android.consumerapp.revoke.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RevokeCardFailureActivity_MembersInjector implements MembersInjector<RevokeCardFailureActivity> {
}
