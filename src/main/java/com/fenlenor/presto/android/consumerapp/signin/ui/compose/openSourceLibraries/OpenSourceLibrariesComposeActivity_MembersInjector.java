package com.fenlenor.presto.android.consumerapp.signin.ui.compose.openSourceLibraries;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * This injector sets no members on the instance it receives.
 */
@DaggerGenerated
@QualifierMetadata
public final class OpenSourceLibrariesComposeActivity_MembersInjector implements MembersInjector<OpenSourceLibrariesComposeActivity> {
    @Override
    public final void injectMembers(OpenSourceLibrariesComposeActivity instance) {
    }
}
