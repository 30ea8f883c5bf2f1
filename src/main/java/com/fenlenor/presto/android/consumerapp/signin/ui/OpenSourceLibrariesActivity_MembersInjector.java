package com.fenlenor.presto.android.consumerapp.signin.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The type Open source libraries activity members injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class OpenSourceLibrariesActivity_MembersInjector implements MembersInjector<OpenSourceLibrariesActivity> {

    /**
     * Sets no fields, so the activity instance is left unchanged.
     */
    @Override
    public void injectMembers(OpenSourceLibrariesActivity instance) { }
}
