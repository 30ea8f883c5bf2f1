/*
 * Fills the five @Inject fields of WeldeVanSuccessActivity from the providers it holds. The
 * providers are stored once at construction and queried again on every injectMembers call, one get
 * per field. After injection the activity has the card, auto-renew, pass-buying and pay services,
 * and the factory that onCreate needs to build its view model.
 */
package com.fenlenor.presto.android.consumerapp.weldevan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewService;
import com.fenlenor.presto.android.consumerapp.buypasses.service.BuyPassService;
import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsService;
import com.fenlenor.presto.android.consumerapp.home.viewmodel.PrestoCardsViewFactory;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WeldeVanSuccessActivity_MembersInjector implements MembersInjector<WeldeVanSuccessActivity> {
    private final Provider<PrestoCardsService> prestoCardsServiceProvider;
    private final Provider<AutoRenewService> autoRenewServiceProvider;
    private final Provider<BuyPassService> buyPassServiceProvider;
    private final Provider<AndroidPayService> androidPayServiceProvider;
    private final Provider<PrestoCardsViewFactory> viewModelFactory9Provider;

    public WeldeVanSuccessActivity_MembersInjector(Provider<PrestoCardsService> prestoCardsServiceProvider,
            Provider<AutoRenewService> autoRenewServiceProvider,
            Provider<BuyPassService> buyPassServiceProvider,
            Provider<AndroidPayService> androidPayServiceProvider,
            Provider<PrestoCardsViewFactory> viewModelFactory9Provider) {
        this.prestoCardsServiceProvider = prestoCardsServiceProvider;
        this.autoRenewServiceProvider = autoRenewServiceProvider;
        this.buyPassServiceProvider = buyPassServiceProvider;
        this.androidPayServiceProvider = androidPayServiceProvider;
        this.viewModelFactory9Provider = viewModelFactory9Provider;
    }

    /**
     * Provider results are assigned as returned, in field order; viewModelFactory9 must be set
     * here before the activity's onCreate passes it to ViewModelProvider.
     */
    @Override
    public void injectMembers(WeldeVanSuccessActivity instance) {
        instance.prestoCardsService = prestoCardsServiceProvider.get();
        instance.autoRenewService = autoRenewServiceProvider.get();
        instance.buyPassService = buyPassServiceProvider.get();
        instance.androidPayService = androidPayServiceProvider.get();
        instance.viewModelFactory9 = viewModelFactory9Provider.get();
    }
}
