/*
 * Implements ContactlessCardTrxHistoryService, which declares no methods. The constructor only
 * calls BaseApplication.getComponent and keeps no fields.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

public class ContactlessCardTrxHistoryManager implements
        ContactlessCardTrxHistoryService {

    public ContactlessCardTrxHistoryManager() {
        BaseApplication.getComponent();
    }
}
