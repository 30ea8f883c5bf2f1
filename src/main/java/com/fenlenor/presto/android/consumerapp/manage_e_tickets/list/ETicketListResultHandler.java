/*
 * Callback for the network results of the e-ticket list view model. One class covers several
 * success and error outcomes, chosen by caseIndex at construction. invoke casts its argument to
 * the type that index expects and wraps the matching handler function in a suspend lambda that
 * captures the view model and that value. It then starts the lambda through launchInViewModel.
 * invoke returns Unit at once while the work runs later in the coroutine, so callers see neither
 * the handler's result nor its failures.
 */
package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketResponse;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ETicketListResultHandler implements Function1<Object, Unit> {
    /**
     * Decides both the cast applied to invoke's argument and the handler that runs. An argument of
     * the wrong type throws ClassCastException on the calling thread before anything is launched.
     */
    public final int caseIndex;
    public final ETicketListViewModel viewModel;

    public ETicketListResultHandler(ETicketListViewModel eTicketListViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = eTicketListViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        // 0 is the stations error, 1 and 2 the print success and error, 3 and 4 the account
        // tickets success and error, 5 the account response and 6 the send success. Any other
        // index, including negative ones, is the send error. Every branch launches its block in
        // the view model's own scope, not a screen scope.
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 2, 4 and the default all carry a DataError. They are told apart only by
                // the handler each one launches.
                DataError error = (DataError) obj;
                launchInViewModel((scope, continuation) -> StationsErrorKt.onStationsError(this.viewModel, error, continuation));
                break;
            case 1:
                GetETicketResponse data = (GetETicketResponse) obj;
                launchInViewModel((scope, continuation) -> TicketResponseKt.onTicketResponse(this.viewModel, data, continuation));
                break;
            case 2:
                DataError error2 = (DataError) obj;
                launchInViewModel((scope, continuation) -> TicketErrorKt.onTicketError(this.viewModel, error2, continuation));
                break;
            case 3:
                GetTicketsByAccountIDResponse data2 = (GetTicketsByAccountIDResponse) obj;
                launchInViewModel((scope, continuation) -> GetTicketsByAccountIdSuccessHandlerKt.handleTicketsByAccountIdSuccess(this.viewModel, data2, continuation));
                break;
            case 4:
                DataError error3 = (DataError) obj;
                Objects.toString(error3);
                launchInViewModel((scope, continuation) -> GetTicketsByAccountIdErrorHandlerKt.handleTicketsByAccountIdError(this.viewModel, error3, continuation));
                break;
            case 5:
                AccountGetResponse it = (AccountGetResponse) obj;
                launchInViewModel((scope, continuation) -> BelsavikLoginDeviceSwitchCheckerKt.runBelsavikLoginDeviceSwitch(this.viewModel, continuation));
                break;
            case 6:
                TicketTransferResponse data3 = (TicketTransferResponse) obj;
                launchInViewModel((scope, continuation) -> HandleSendETicketResponseKt.handleSendETicketResponse(this.viewModel, data3, continuation));
                break;
            default:
                // The default branch also casts to DataError, so an index above 6 or below 0 must
                // be given an error, never a response.
                DataError error4 = (DataError) obj;
                launchInViewModel((scope, continuation) -> EmitSendETicketErrorKt.emitSendETicketError(this.viewModel, error4, continuation));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the block in viewModelScope with no extra context and the default start. The work is
     * therefore cancelled along with that scope when the view model is cleared.
     */
    private void launchInViewModel(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
