/*
 * Dagger subcomponent under ActivityScope that injects the voucher-redemption activity and its
 * four fragments. Each method fills the injectable members of the one instance passed in. Bindings
 * under the same scope are created once per subcomponent instance and shared by every target it
 * injects.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger;

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherActivity;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherCodeFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherConfirmationFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherDetailFragment;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.VoucherPaymentFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface RedeemVoucherComponent {

    void injectActivity(RedeemVoucherActivity activity);

    void injectCodeFragment(VoucherCodeFragment fragment);

    void injectDetailFragment(VoucherDetailFragment fragment);

    void injectConfirmationFragment(VoucherConfirmationFragment fragment);

    void injectPaymentFragment(VoucherPaymentFragment fragment);
}
