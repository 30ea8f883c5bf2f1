package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * One class serves eight view-model callbacks, and the type field picks the branch. The argument
 * must be the type that branch casts to, or a ClassCastException follows.
 */
public final class BuyETicketViewModelCallback implements Function1 {
    public final int type;
    public final BuyETicketViewModel viewModel;

    /**
     * Type 0 to 6 select a named branch. Any other value, including 7, runs the default
     * transit-agency error branch.
     */
    public BuyETicketViewModelCallback(BuyETicketViewModel buyETicketViewModel, int i) {
        this.type = i;
        this.viewModel = buyETicketViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch passes work to the view-model scope rather than running it inline, so the
        // work ends with the view model's lifetime.
        switch (this.type) {
            // The cart add or remove error is cast and then ignored. Only the view model reaches
            // the block.
            case 0:
                DataError it = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$addRemoveFromCart$2$2$1(buyETicketViewModel, null));
                return Unit.INSTANCE;
            // The eligibility response is passed to the block together with the view model.
            case 1:
                GetVirtualCardProductligibilitytResponse it2 = (GetVirtualCardProductligibilitytResponse) obj;
                BuyETicketViewModel buyETicketViewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$getEligibleProducts$2$1$1(buyETicketViewModel2, it2, null));
                return Unit.INSTANCE;
            case 2:
                DataError it3 = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel3 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$getEligibleProducts$2$2$1(buyETicketViewModel3, it3, null));
                return Unit.INSTANCE;
            // Like case 0, the price error value is cast but not forwarded.
            case 3:
                DataError it4 = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel4 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$getPricesForSelectedStations$2$2$1(buyETicketViewModel4, null));
                return Unit.INSTANCE;
            case 4:
                DataError it5 = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel5 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$getShoppingCart$2$2$1(buyETicketViewModel5, it5, null));
                return Unit.INSTANCE;
            case 5:
                DataError it6 = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel6 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$getStationsList$2$2$1(buyETicketViewModel6, it6, null));
                return Unit.INSTANCE;
            // The domain values response feeds the transit agency success block. The error path
            // for the same request is the default branch.
            case 6:
                GetDomainValuesResponse it7 = (GetDomainValuesResponse) obj;
                BuyETicketViewModel buyETicketViewModel7 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel7), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$getTransitAgencies$2$1$1(buyETicketViewModel7, it7, null));
                return Unit.INSTANCE;
            default:
                DataError it8 = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel8 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(buyETicketViewModel8), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyETicketViewModel$getTransitAgencies$2$2$1(buyETicketViewModel8, it8, null));
                return Unit.INSTANCE;
        }
    }
}
