package com.fenlenor.presto.android.consumerapp.telvaTix;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for TelvaTixActivity, whose body declares no members.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelvaTixActivity_MembersInjector implements MembersInjector<TelvaTixActivity> {
}
