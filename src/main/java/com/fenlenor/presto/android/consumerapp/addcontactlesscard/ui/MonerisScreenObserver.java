/*
 * Turns LiveData emissions from the Moneris payment screen into steps on
 * AddContactlessCardMonerisScreenActicity, with the construction-time kind fixing how each value
 * is cast. Kind 0 shows or hides the progress dialog, and kind 1 loads the payment fragment once a
 * ticket is accepted. Kind 2 maps a link-media status to the next action or to a tracked event,
 * and kind 3 reacts to service errors. Any other kind receives the account's media list and opens
 * AddNickNameActivity with the first card's details.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.model.OpLinkMediaResponseModel;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;

import java.util.List;

public final class MonerisScreenObserver implements Observer {
    /**
     * 0 to 3 each have their own branch; any other value takes the media-list branch, which casts
     * the value to List.
     */
    public final int kind;
    public final AddContactlessCardMonerisScreenActicity activity;

    public MonerisScreenObserver(AddContactlessCardMonerisScreenActicity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Holds the link-media status mapped to 0 through 4, or -1 for an unrecognized one, so the
        // second switch can merge cases.
        int outcome;
        int kind = this.kind;
        AddContactlessCardMonerisScreenActicity addContactlessCardMonerisScreenActicity = this.activity;
        switch (kind) {
            case 0:
                LoaderStatus loaderStatus = (LoaderStatus) value;
                int loaderDefaultValue = AddContactlessCardMonerisScreenActicity.DEFAULT_VALUE;
                // A switch on an enum throws NullPointerException for null, so the status must be
                // non-null; values other than the two listed are ignored.
                switch (loaderStatus) {
                    case SHOW_LOADER:
                        addContactlessCardMonerisScreenActicity.showProgressDialog();
                        return;
                    case HIDE_LOADER:
                        addContactlessCardMonerisScreenActicity.dismissProgressDialog();
                        return;
                    default:
                        return;
                }
            case 1:
                GetTicketResponse getTicketResponse = (GetTicketResponse) value;
                int ticketDefaultValue = AddContactlessCardMonerisScreenActicity.DEFAULT_VALUE;
                // Compared case-sensitively, unlike the nickname observer's checks; the acceptance
                // status must be non-null.
                if (getTicketResponse.getAcceptanceStatus().equals("ACCEPTED")) {
                    String ticket = getTicketResponse.getTicket();
                    MonerisPaymentGatewayFragment monerisPaymentGatewayFragment = new MonerisPaymentGatewayFragment();
                    Bundle bundle = new Bundle();
                    // The ticket reaches the payment fragment only through its arguments, under
                    // the key ticketId.
                    bundle.putString("ticketId", ticket);
                    monerisPaymentGatewayFragment.setArguments(bundle);
                    FragmentTransaction transaction = addContactlessCardMonerisScreenActicity.getSupportFragmentManager().beginTransaction();
                    // replace removes any fragment already in flMonerisPayment, so a second
                    // accepted ticket swaps in a fresh payment fragment rather than stacking one;
                    // the transaction is not added to the back stack.
                    transaction.replace(R.id.flMonerisPayment, monerisPaymentGatewayFragment, null);
                    transaction.commit();
                    return;
                }
                // A ticket that is not accepted is handed back to the view model as a technical
                // error rather than handled here.
                addContactlessCardMonerisScreenActicity.contactlessViewModel.postTicketError(DataError.ErrorType.TECHNICAL_ERROR);
                return;
            case 2:
                OpLinkMediaResponseModel opLinkMediaResponseModel = (OpLinkMediaResponseModel) value;
                int linkDefaultValue = AddContactlessCardMonerisScreenActicity.DEFAULT_VALUE;
                // Guards the string switch, which throws on null; a null model or an empty status
                // tracks event 4 instead.
                if (!(opLinkMediaResponseModel == null || TextUtils.isEmpty(opLinkMediaResponseModel.getStatus()))) {
                    String status = opLinkMediaResponseModel.getStatus();
                    switch (status) {
                        case "ACCEPTED":
                            outcome = 0;
                            break;
                        case "REJECTED_MEDIA_REGISTERED_TO_ANOTHER_ACCOUNT":
                            outcome = 1;
                            break;
                        case "REJECTED_MEDIA_REGISTERED_TO_ACCOUNT":
                            outcome = 2;
                            break;
                        case "REJECTED_MEDIA_BALANCE_NEGATIVE_ON_ACCOUNT":
                            outcome = 3;
                            break;
                        case "REJECTED_MEDIA_LIMIT_EXCEEDED":
                            outcome = 4;
                            break;
                        default:
                            outcome = -1;
                            break;
                    }
                    // For example, REJECTED_MEDIA_LIMIT_EXCEEDED maps to outcome 4 and tracks
                    // event 5. Both registered-to-account statuses share event 7, and any unlisted
                    // status tracks 11.
                    switch (outcome) {
                        case 0:
                            // Only an accepted link continues, requesting the silent policy token
                            // with the activity's userInfoCallback.
                            addContactlessCardMonerisScreenActicity.acquireSilentPolicyToken(addContactlessCardMonerisScreenActicity.userInfoCallback, false, "AddContactlessCardMonerisScreenActicity");
                            return;
                        case 1:
                        case 2:
                            addContactlessCardMonerisScreenActicity.trackAddCardEvent(7);
                            return;
                        case 3:
                            addContactlessCardMonerisScreenActicity.trackAddCardEvent(19);
                            return;
                        case 4:
                            addContactlessCardMonerisScreenActicity.trackAddCardEvent(5);
                            return;
                        default:
                            addContactlessCardMonerisScreenActicity.trackAddCardEvent(11);
                            return;
                    }
                } else {
                    addContactlessCardMonerisScreenActicity.trackAddCardEvent(4);
                    return;
                }
            case 3:
                ErrorMap errorMap = (ErrorMap) value;
                int errorDefaultValue = AddContactlessCardMonerisScreenActicity.DEFAULT_VALUE;
                Object key = errorMap.key;
                // Keys are compared by reference; link-media and ticket failures both track event
                // 4, and errors from any other service are ignored here.
                if (key == Service.LINK_MEDIA) {
                    addContactlessCardMonerisScreenActicity.trackAddCardEvent(4);
                    return;
                } else if (key == Service.TICKET) {
                    addContactlessCardMonerisScreenActicity.trackAddCardEvent(4);
                    return;
                } else {
                    return;
                }
            default:
                List list = (List) value;
                int mediaDefaultValue = AddContactlessCardMonerisScreenActicity.DEFAULT_VALUE;
                // A null or empty media list shows the generic error dialog and stays on this
                // screen.
                if (list == null || list.isEmpty()) {
                    Util.showDialog(addContactlessCardMonerisScreenActicity, addContactlessCardMonerisScreenActicity.getString(R.string.default_error), addContactlessCardMonerisScreenActicity.getString(R.string.default_error_message), addContactlessCardMonerisScreenActicity.getString(R.string.default_close));
                    return;
                }
                Intent intent = new Intent(addContactlessCardMonerisScreenActicity, AddNickNameActivity.class);
                // Prefers the account id from userInfo and falls back to the activity's accountId
                // field when no account is attached; userInfo itself must be non-null.
                intent.putExtra("accountid", addContactlessCardMonerisScreenActicity.userInfo.getAccount() != null ? addContactlessCardMonerisScreenActicity.userInfo.getAccount().getAccountId() : addContactlessCardMonerisScreenActicity.accountId);
                intent.putExtra("CustomerID", addContactlessCardMonerisScreenActicity.customerId);
                intent.putExtra("RegisteredCustomerInfo", addContactlessCardMonerisScreenActicity.registerResponseModel);
                // Only the first media entry supplies the masked PAN and card subtype, and it must
                // be a VirtualCardMediaInfo.
                intent.putExtra("MaskedPan", ((VirtualCardMediaInfo) list.get(0)).getMediaInfo().getMaskedPan());
                intent.putExtra("CardType", ((VirtualCardMediaInfo) list.get(0)).getMediaInfo().getMediaSubType());
                intent.putExtra("NickName", "-");
                // The media instance ids are passed exactly as the view model holds them when the
                // list arrives.
                intent.putStringArrayListExtra("MediaInstanceIds", addContactlessCardMonerisScreenActicity.contactlessViewModel.mediaInstanceIds);
                // Task-clearing flags make AddNickNameActivity the root of a fresh task, so Back
                // cannot return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                addContactlessCardMonerisScreenActicity.startActivity(intent);
                return;
        }
    }
}
