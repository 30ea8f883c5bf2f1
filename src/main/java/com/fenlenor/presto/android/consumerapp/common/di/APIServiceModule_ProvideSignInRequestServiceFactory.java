/*
 * Dagger factory that supplies SignInRequestService by creating a SignInRequestManager on each
 * get().
 */
package com.fenlenor.presto.android.consumerapp.common.di;

import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestManager;
import com.fenlenor.presto.android.consumerapp.signin.service.SignInRequestService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class APIServiceModule_ProvideSignInRequestServiceFactory implements Factory<SignInRequestService> {
    /**
     * Held from the constructor but never consulted, so any module instance gives the same kind of
     * manager.
     */
    public final APIServiceModule module;

    public APIServiceModule_ProvideSignInRequestServiceFactory(APIServiceModule module) {
        this.module = module;
    }

    @Override
    public final SignInRequestService get() {
        // A fresh manager each call, with no caching, so separate injections do not share one.
        return new SignInRequestManager();
    }
}
