/*
 * ViewModelProvider.Factory that keeps five dependencies and hands them to a new RedeemVoucherVM
 * on each create call. RedeemVoucherVM is the only ViewModel it can build.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.repo.VcRepository;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.RedeemVoucherVM;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.repository.RedeemVoucherRepository;

public class RedeemVoucherVMFactory implements ViewModelProvider.Factory {

    public final BaseApplication application;
    public final RemoteDataSource remoteDataSource;
    public final AppSharePreferences preferences;
    public final RedeemVoucherRepository repository;
    public final VcRepository vcRepository;

    /**
     * The parameter pre is stored as preferences. The order here is the order the Dagger factory
     * passes its providers in.
     */
    public RedeemVoucherVMFactory(RedeemVoucherRepository repository, VcRepository vcRepository, AppSharePreferences pre, BaseApplication application, RemoteDataSource remoteDataSource) {
        this.repository = repository;
        this.vcRepository = vcRepository;
        this.preferences = pre;
        this.application = application;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check passes when modelClass is RedeemVoucherVM or a supertype of it, such as
        // ViewModel itself. A request for a subclass of RedeemVoucherVM fails the check.
        if (modelClass.isAssignableFrom(RedeemVoucherVM.class)) {
            // This unchecked cast holds only because of the assignability check above.
            return (T) new RedeemVoucherVM(this.repository, this.vcRepository, this.preferences, this.application, this.remoteDataSource);
        }
        // Any other class fails at creation time with this exception.
        throw new IllegalArgumentException("Class can not be ViewModels");
    }
}
