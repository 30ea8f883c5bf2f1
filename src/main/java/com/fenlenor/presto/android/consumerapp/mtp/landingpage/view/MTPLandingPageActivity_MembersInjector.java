package com.fenlenor.presto.android.consumerapp.mtp.landingpage.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for MTPLandingPageActivity; it declares no injected members.
 */
@QualifierMetadata
@DaggerGenerated
public final class MTPLandingPageActivity_MembersInjector implements MembersInjector<MTPLandingPageActivity> {

}
