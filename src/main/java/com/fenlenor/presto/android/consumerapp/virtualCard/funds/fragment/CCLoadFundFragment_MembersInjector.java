package com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for CCLoadFundFragment. Its annotations are metadata that Dagger reads.
 */
@DaggerGenerated
@QualifierMetadata
public final class CCLoadFundFragment_MembersInjector
    implements MembersInjector<CCLoadFundFragment> {

}
