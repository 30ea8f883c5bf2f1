package com.fenlenor.presto.android.consumerapp.loyality;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class ViewLoyaltyDetailsActivity_MembersInjector implements MembersInjector<ViewLoyaltyDetailsActivity> {

}
