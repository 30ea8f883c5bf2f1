/*
 * Turns the results of the buy-e-ticket view model's data calls into coroutines on that view
 * model's viewModelScope. Each instance carries a type code that picks one handler: a cart error,
 * eligible-products success or error, a prices error, a shopping-cart error, a stations error,
 * transit-agency values, or a transit-agency error. invoke casts its argument to the type that
 * handler expects and launches the handler without waiting, so the caller returns at once. Pending
 * work is cancelled together with the view model's scope.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.buy;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.loyality.model.GetDomainValuesResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardProductligibilitytResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BuyETicketViewModelCallback implements Function1<Object, Unit> {
    /**
     * Handler selector from 0 to 6. Every other value, including negatives, goes to the
     * transit-agency error handler.
     */
    public final int type;
    public final BuyETicketViewModel viewModel;

    public BuyETicketViewModelCallback(BuyETicketViewModel buyETicketViewModel, int i) {
        this.type = i;
        this.viewModel = buyETicketViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The cast still runs, so an argument that is not a DataError throws
                // ClassCastException before anything is launched. Only the view model reaches this
                // handler, and the same holds for case 3.
                DataError cartError = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel = this.viewModel;
                launchIn(buyETicketViewModel, (scope, continuation) -> AddRemoveFromCartUnsupportedBlockKt.addRemoveFromCartUnsupportedBlock(buyETicketViewModel, continuation));
                return Unit.INSTANCE;
            case 1:
                // The lambda captures this response and the view model, and the handler receives
                // that same object when the coroutine runs.
                GetVirtualCardProductligibilitytResponse eligibilityResponse = (GetVirtualCardProductligibilitytResponse) obj;
                BuyETicketViewModel buyETicketViewModel2 = this.viewModel;
                launchIn(buyETicketViewModel2, (scope, continuation) -> HandleEligibleProductsSuccessKt.handleEligibleProductsSuccess(buyETicketViewModel2, eligibilityResponse, continuation));
                return Unit.INSTANCE;
            case 2:
                DataError eligibilityError = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel3 = this.viewModel;
                launchIn(buyETicketViewModel3, (scope, continuation) -> HandleEligibleProductsErrorKt.handleEligibleProductsError(buyETicketViewModel3, eligibilityError, continuation));
                return Unit.INSTANCE;
            case 3:
                DataError pricesError = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel4 = this.viewModel;
                launchIn(buyETicketViewModel4, (scope, continuation) -> HandlePricesErrorKt.handlePricesError(buyETicketViewModel4, continuation));
                return Unit.INSTANCE;
            case 4:
                DataError shoppingCartError = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel5 = this.viewModel;
                launchIn(buyETicketViewModel5, (scope, continuation) -> ReportShoppingCartErrorKt.reportShoppingCartError(buyETicketViewModel5, shoppingCartError, continuation));
                return Unit.INSTANCE;
            case 5:
                DataError stationsError = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel6 = this.viewModel;
                launchIn(buyETicketViewModel6, (scope, continuation) -> EmitStationsErrorKt.emitStationsError(buyETicketViewModel6, stationsError, continuation));
                return Unit.INSTANCE;
            case 6:
                GetDomainValuesResponse domainValuesResponse = (GetDomainValuesResponse) obj;
                BuyETicketViewModel buyETicketViewModel7 = this.viewModel;
                launchIn(buyETicketViewModel7, (scope, continuation) -> EmitTransitAgenciesKt.emitTransitAgencies(buyETicketViewModel7, domainValuesResponse, continuation));
                return Unit.INSTANCE;
            // The default covers type 7 and any unexpected code. A wrong code therefore sends its
            // argument down the transit-agency error path, where it fails the cast unless it is a
            // DataError.
            default:
                DataError transitAgenciesError = (DataError) obj;
                BuyETicketViewModel buyETicketViewModel8 = this.viewModel;
                launchIn(buyETicketViewModel8, (scope, continuation) -> EmitTransitAgenciesErrorKt.emitTransitAgenciesError(buyETicketViewModel8, transitAgenciesError, continuation));
                return Unit.INSTANCE;
        }
    }

    /**
     * Launches block in the view model's viewModelScope with an empty context and default start,
     * so the block runs on that scope's dispatcher and is cancelled when the view model is
     * cleared. The returned Job is dropped, so no caller can await or cancel a single handler.
     */
    private static void launchIn(BuyETicketViewModel viewModel, Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
