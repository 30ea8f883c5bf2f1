package com.fenlenor.presto.android.consumerapp.manage_e_tickets.list;

import androidx.lifecycle.ViewModelKt;

import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetETicketResponse;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.GetTicketsByAccountIDResponse;
import com.fenlenor.presto.android.consumerapp.manage_e_tickets.models.TicketTransferResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * One callback class for several view model results. caseIndex picks the branch, and obj must be
 * of the type that branch casts to, or a ClassCastException is thrown.
 */
public final class ETicketListResultHandler implements Function1 {
    public final int caseIndex;
    public final ETicketListViewModel viewModel;

    public ETicketListResultHandler(ETicketListViewModel eTicketListViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = eTicketListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 is the stations error, 1 and 2 the print success and error, 3 and 4 the account
        // tickets success and error, 5 the account response and 6 the send success. Any other
        // index, including negative ones, is the send error.
        switch (this.caseIndex) {
            case 0:
                DataError error = (DataError) obj;
                // Every branch passes its block with the view model's own scope, not a screen
                // scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$getStationsList$2$1$2$1(this.viewModel, error, null));
                break;
            case 1:
                GetETicketResponse data = (GetETicketResponse) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$getTicketForPrint$2$1$1(data, this.viewModel, null));
                break;
            case 2:
                DataError error2 = (DataError) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$getTicketForPrint$2$2$1(this.viewModel, error2, null));
                break;
            case 3:
                GetTicketsByAccountIDResponse data2 = (GetTicketsByAccountIDResponse) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$getTicketsByAccountID$2$1$1(this.viewModel, data2, null));
                break;
            case 4:
                DataError error3 = (DataError) obj;
                Objects.toString(error3);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$getTicketsByAccountID$2$2$1(this.viewModel, error3, null));
                break;
            case 5:
                // The account response is not passed on. The block gets only the view model.
                AccountGetResponse it = (AccountGetResponse) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$belsavikLoginDeviceSwitchEnabled$2$1$1$1(this.viewModel, null));
                break;
            case 6:
                TicketTransferResponse data3 = (TicketTransferResponse) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$sendETicket$2$1$1(data3, this.viewModel, null));
                break;
            default:
                DataError error4 = (DataError) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ETicketListViewModel$sendETicket$2$2$1(this.viewModel, error4, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
