/*
 * Dagger members injector for VirtualCardDetailPasses whose injectMembers is empty because the
 * fragment declares no injected members.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VirtualCardDetailPasses_MembersInjector implements MembersInjector<VirtualCardDetailPasses> {
    @Override
    public void injectMembers(VirtualCardDetailPasses instance) {
    }
}
