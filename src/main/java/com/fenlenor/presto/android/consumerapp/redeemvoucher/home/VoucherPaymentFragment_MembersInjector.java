package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VoucherPaymentFragment_MembersInjector implements MembersInjector<VoucherPaymentFragment> {
}
