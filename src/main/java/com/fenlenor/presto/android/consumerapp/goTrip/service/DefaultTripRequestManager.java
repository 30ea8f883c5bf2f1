/*
 * Injectable implementation of DefaultTripService, built through a no-argument @Inject
 * constructor.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.service;

import com.fenlenor.presto.android.consumerapp.BaseApplication;

import javax.inject.Inject;

public class DefaultTripRequestManager implements DefaultTripService  {

    @Inject
    public DefaultTripRequestManager() {
        BaseApplication.getComponent();
    }


}
