/*
 * Implements AutoRenewService with no fields; its injectable constructor only calls
 * BaseApplication.getComponent().
 */
package com.fenlenor.presto.android.consumerapp.autorenew.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import javax.inject.Inject;

public class AutoRenewManager implements AutoRenewService {

    @Inject
    public AutoRenewManager(){
        BaseApplication.getComponent();
    }

}
