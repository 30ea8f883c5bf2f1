/*
 * Implements RegisterService with no methods. Its injectable constructor only calls
 * BaseApplication.getComponent and does not keep the result.
 */
package com.fenlenor.presto.android.consumerapp.register.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import javax.inject.Inject;

public class RegisterRequestManager implements RegisterService {

    /**
     * Public constructor.
     */

    @Inject
    public RegisterRequestManager() {
        BaseApplication.getComponent();
    }

}
