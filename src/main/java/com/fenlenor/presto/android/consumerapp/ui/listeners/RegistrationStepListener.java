/*
 * Callback through which a registration step hands the next step's id, customer data and claims
 * onward.
 */
package com.fenlenor.presto.android.consumerapp.ui.listeners;

import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;

public interface RegistrationStepListener {
    public void onStepCompleted(int nextStepId, Customer nextStepData, B2CClaims b2cClaims);
}
