/*
 * Injectable implementation of NFCProcessingService that adds no methods; its constructor calls
 * BaseApplication.getComponent() and keeps nothing from it.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import javax.inject.Inject;

public class NFCProcessingRequestManager implements NFCProcessingService {

    @Inject
    public NFCProcessingRequestManager() {
        BaseApplication.getComponent();
    }
}
