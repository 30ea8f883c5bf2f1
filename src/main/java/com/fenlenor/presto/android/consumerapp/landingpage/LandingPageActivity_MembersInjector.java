package com.fenlenor.presto.android.consumerapp.landingpage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members-injector type for LandingPageActivity. It declares no members of its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class LandingPageActivity_MembersInjector implements MembersInjector<LandingPageActivity> {
}
