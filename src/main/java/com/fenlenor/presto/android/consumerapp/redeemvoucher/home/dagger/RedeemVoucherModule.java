/*
 * Empty Dagger module that adds no bindings to any component.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger;

import dagger.Module;

@Module
public class RedeemVoucherModule {
}
