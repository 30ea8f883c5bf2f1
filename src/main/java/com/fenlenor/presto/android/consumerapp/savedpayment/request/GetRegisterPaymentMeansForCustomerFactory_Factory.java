/*
 * Dagger Factory that supplies GetRegisterPaymentMeansForCustomerFactory. It builds a new instance
 * on every get() call instead of caching one, and its nested InstanceHolder is empty.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRegisterPaymentMeansForCustomerFactory_Factory
        implements Factory<GetRegisterPaymentMeansForCustomerFactory> {

    @Override
    public GetRegisterPaymentMeansForCustomerFactory get() {
        return new GetRegisterPaymentMeansForCustomerFactory();
    }

    public static final class InstanceHolder {
    }
}
