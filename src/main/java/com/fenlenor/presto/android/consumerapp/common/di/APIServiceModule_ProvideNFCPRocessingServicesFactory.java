/*
 * Dagger factory that supplies NFCProcessingService by building an NFCProcessingRequestManager on
 * each get() call.
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.nfcprocessing.service.NFCProcessingRequestManager;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.service.NFCProcessingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideNFCPRocessingServicesFactory implements Factory<NFCProcessingService> {
    /**
     * Received through the constructor and never used afterwards; the manager is built without
     * reference to it.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideNFCPRocessingServicesFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final NFCProcessingService get() {
        // A new manager every call, with nothing shared between calls.
        return new NFCProcessingRequestManager();
    }
}
