/*
 * A service implementation with no methods. Building it asks the application component to inject
 * into it.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import javax.inject.Inject;

public class AddContactlessCardManager implements AddContactlessCardService {
    @Inject
    public AddContactlessCardManager() {
        // Uses the application-wide component, so BaseApplication must have set that up before any
        // instance is made.
        BaseApplication.getComponent().inject(this);
    }
}
