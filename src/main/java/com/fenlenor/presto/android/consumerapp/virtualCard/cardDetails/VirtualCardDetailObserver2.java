/*
 * Reacts to observed values for the virtual card detail screen, with kind choosing which stream
 * this instance handles: 0 for a media lookup response, 1 for a lock ticket, 2 for an unlock
 * ticket, and any other value for a Boolean lock state. Every branch reads and writes fields of
 * the one shared VirtualCardDetailInfo, such as isProvisioningChecked, mediaStatus, statusReason
 * and lockSwitch, so later emissions see what earlier ones stored. The media branch either
 * relaunches the detail activity with the stored state or shows a technical error dialog. The
 * ticket branches set the switch and view model from the reply status, and the Boolean branch
 * switches the layout between locked and unlocked.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Intent;

import android.view.View;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.TicketResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;

/**
 * The kind is fixed at construction, so each stream needs its own instance, and a value whose type
 * does not match the kind throws ClassCastException in onChanged.
 */
public final class VirtualCardDetailObserver2 implements Observer {
    public final int kind;
    /**
     * The screen whose fields every branch reads and updates. Only the reference is stored.
     */
    public final VirtualCardDetailInfo detailInfo;

    public VirtualCardDetailObserver2(VirtualCardDetailInfo detailInfo, int kind) {
        this.kind = kind;
        this.detailInfo = detailInfo;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        VirtualCardDetailInfo detailInfo = this.detailInfo;
        switch (kind) {
            case 0:
                // The cast comes before the null check, so a null emission passes the cast and
                // then ends the branch with no change.
                GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) obj;
                if (getVirtualCardMediaGetResponse != null) {
                    detailInfo.mediaResponse = getVirtualCardMediaGetResponse;
                    // Status and reason come only from the first media entry. If the list is null
                    // or empty, or that entry has no media info, the earlier mediaStatus and
                    // statusReason stay, though mediaResponse is still replaced.
                    if (getVirtualCardMediaGetResponse.getMediaList() != null && !getVirtualCardMediaGetResponse.getMediaList().isEmpty() && ((VirtualCardMediaInfo) getVirtualCardMediaGetResponse.getMediaList().get(0)).getMediaInfo() != null) {
                        detailInfo.mediaStatus = ((VirtualCardMediaInfo) getVirtualCardMediaGetResponse.getMediaList().get(0)).getMediaInfo().getMediaStatus();
                        detailInfo.statusReason = ((VirtualCardMediaInfo) getVirtualCardMediaGetResponse.getMediaList().get(0)).getMediaInfo().getStatusReason();
                    }
                    // Only an exact, case-sensitive ACCEPTED relaunches the screen, while a null
                    // or any other status, including lowercase accepted, falls through to the
                    // error dialog. The ticket branches below ignore case instead.
                    if (getVirtualCardMediaGetResponse.getStatus() != null && getVirtualCardMediaGetResponse.getStatus().equals("ACCEPTED")) {
                        // The new detail activity gets the current screen state plus the fresh
                        // response as extras, so the relaunched screen is rebuilt from them.
                        Intent intent = new Intent(detailInfo.hostActivity, VirtualCardDetailActivity.class);
                        intent.putExtra("UserType", detailInfo.userType);
                        intent.putExtra("channelInfo", detailInfo.channelInfo);
                        intent.putExtra("currentUserType", detailInfo.currentUserType);
                        intent.putExtra("VCBalance", detailInfo.vcBalance);
                        intent.putExtra("TotalAmount", detailInfo.totalAmount);
                        intent.putExtra("mediaInstance", detailInfo.mediaInstance);
                        intent.putExtra("currentAutoloadFuncSubscription", detailInfo.fundsSubscription);
                        // The registered user id is always sent as the string 0 rather than read
                        // from the screen.
                        intent.putExtra("RegisteredUserId", "0");
                        intent.putExtra("Customer", detailInfo.customer);
                        intent.putExtra("accountID", detailInfo.accountId);
                        intent.putExtra("eventResponse", detailInfo.eventResponse);
                        intent.putExtra("mediaResponse", getVirtualCardMediaGetResponse);
                        intent.putExtra("EligibleProductResponse", detailInfo.eligibleProductResponse);
                        intent.putExtra("ConcessionName", detailInfo.bundleConcessionName);
                        intent.putExtra("provisionedStatus", detailInfo.mediaAction);
                        intent.putExtra("isDeviceIdMatched", detailInfo.isDeviceIdMatched);
                        intent.putExtra("subscriptionProductIDListData", detailInfo.subscriptionProductIds);
                        intent.putExtra("SUBSCRIPTION", detailInfo.autoLoadSubscription);
                        intent.putExtra("IS_CARD_CONVERSION_ENABLED", detailInfo.cardConversionEnabled);
                        // isFromLockCard is 1 when isProvisioningChecked marks the card as locked
                        // and 3 otherwise.
                        if (detailInfo.isProvisioningChecked) {
                            intent.putExtra("isFromLockCard", 1);
                        } else {
                            intent.putExtra("isFromLockCard", 3);
                        }
                        // The host activity finishes right after starting the new one, so the
                        // refreshed screen replaces it instead of stacking on top.
                        detailInfo.startActivity(intent);
                        detailInfo.hostActivity.finish();
                        return;
                    }
                    // Reached for a non-null response whose status is not ACCEPTED. The listener
                    // is given the screen as its target.
                    ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(detailInfo.hostActivity, new TechnicalErrorDialogListener(detailInfo));
                    consumerAppDialog.messageText = WelraTraUtilKt.getStringForResource(R.string.technical_error, detailInfo.displayText);
                    consumerAppDialog.yesText = WelraTraUtilKt.getStringForResource(R.string.pushnotificationerror, detailInfo.displayText);
                    consumerAppDialog.noText = WelraTraUtilKt.getStringForResource(R.string.close_label, detailInfo.displayText);
                    // Made non-cancelable so the user has to answer with one of the two buttons.
                    consumerAppDialog.setCancelable(false);
                    consumerAppDialog.show();
                    return;
                }
                return;
            case 1:
                TicketResponse ticketResponse = (TicketResponse) obj;
                detailInfo.getClass();
                // A null ticket, or a null or empty status, leaves all state untouched.
                if (ticketResponse != null && ticketResponse.getStatus() != null && !ticketResponse.getStatus().isEmpty()) {
                    // For a lock reply, ACCEPTED in any case means locked, e.g. accepted gives
                    // true and REJECTED gives false. The switch is set to match, so a refused lock
                    // turns it back off.
                    detailInfo.isProvisioningChecked = "ACCEPTED".equalsIgnoreCase(ticketResponse.getStatus());
                    detailInfo.lockSwitch.setChecked(detailInfo.isProvisioningChecked);
                    // Only a successful lock updates the view model and the local status fields. A
                    // refused lock leaves mediaStatus and statusReason as they were.
                    if (detailInfo.isProvisioningChecked) {
                        detailInfo.productsViewModel.setCardLocked(true);
                        detailInfo.mediaStatus = "HOTLISTED";
                        detailInfo.statusReason = "CUSTOMER_INTIIATED_LOCK";
                    }
                    ticketResponse.getStatus();
                    return;
                }
                return;
            case 2:
                TicketResponse ticketResponse2 = (TicketResponse) obj;
                detailInfo.getClass();
                if (ticketResponse2 != null && ticketResponse2.getStatus() != null && !ticketResponse2.getStatus().isEmpty()) {
                    // An unlock reply inverts the test: ACCEPTED means unlocked, so
                    // isProvisioningChecked becomes false. Any other non-empty status keeps the
                    // card marked locked and the switch on.
                    detailInfo.isProvisioningChecked = !"ACCEPTED".equalsIgnoreCase(ticketResponse2.getStatus());
                    detailInfo.lockSwitch.setChecked(detailInfo.isProvisioningChecked);
                    // The view model's locked flag is cleared only when the unlock was accepted.
                    if (!detailInfo.isProvisioningChecked) {
                        detailInfo.productsViewModel.setCardLocked(false);
                    }
                    // Status is reset to ACTIVE with an empty reason only if the unlock succeeded
                    // and the first entry of the stored media response allows a customer unblock.
                    // Otherwise mediaStatus keeps its value, e.g. HOTLISTED, even after a
                    // successful unlock.
                    if (!detailInfo.isProvisioningChecked && detailInfo.mediaResponse != null && detailInfo.mediaResponse.getMediaList() != null && !detailInfo.mediaResponse.getMediaList().isEmpty() && ((VirtualCardMediaInfo) detailInfo.mediaResponse.getMediaList().get(0)).isCanCustomerUnblock()) {
                        detailInfo.mediaStatus = "ACTIVE";
                        detailInfo.statusReason = "";
                    }
                    ticketResponse2.getStatus();
                    return;
                }
                return;
            default:
                // The remaining kinds carry a Boolean lock state, and a null value is ignored.
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // On true the screen shows the locked layout. The lock error texts are also
                    // set as content descriptions for screen readers. The banner is shown,
                    // the wallet message, actions and sections are hidden,
                    // and the wallet button is disabled with its disabled image.
                    if (booleanValue) {
                        detailInfo.isProvisioningChecked = true;
                        WelraTraUtilKt.loadImageIntoView(R.drawable.ic_info_white, detailInfo.binding.statusBannerIcon);
                        String stringForResource = WelraTraUtilKt.getStringForResource(R.string.lock_card_error_title, detailInfo.displayText);
                        detailInfo.binding.statusBannerTitle.setText(stringForResource);
                        detailInfo.binding.statusBannerTitle.setContentDescription(stringForResource);
                        String stringForResource2 = WelraTraUtilKt.getStringForResource(R.string.lock_card_error_description, detailInfo.displayText);
                        detailInfo.binding.statusBannerMessage.setText(stringForResource2);
                        detailInfo.binding.statusBannerMessage.setContentDescription(stringForResource2);
                        detailInfo.binding.statusBannerLayout.setVisibility(View.VISIBLE);
                        detailInfo.binding.googleWalletLayout.googleWalletMessage.setVisibility(View.GONE);
                        detailInfo.binding.cardActionsLayout.primaryAction.setVisibility(View.GONE);
                        detailInfo.binding.cardActionsLayout.secondaryAction.setVisibility(View.GONE);
                        detailInfo.binding.googleWalletLayout.addToGoogleWalletButton.setEnabled(false);
                        WelraTraUtilKt.loadImageIntoView(R.drawable.disable_add_to_google_wallet_button, detailInfo.binding.googleWalletLayout.addToGoogleWalletButton);
                        detailInfo.binding.optionsSection.setVisibility(View.GONE);
                        detailInfo.binding.fundsSection.setVisibility(View.GONE);
                        detailInfo.binding.promoSection.setVisibility(View.GONE);
                        detailInfo.binding.historySection.setVisibility(View.GONE);
                        detailInfo.binding.productsSection.setVisibility(View.GONE);
                        detailInfo.lockSwitch.setChecked(true);
                        return;
                    }
                    // For the unlocked layout, the banner is hidden only when there is no other
                    // blocking reason, so a banner shown for another block stays visible.
                    detailInfo.isProvisioningChecked = false;
                    if (detailInfo.blockingStatus == BlockMediaWithTransferEligibleStatus.NO_BLOCKING_REASON) {
                        detailInfo.binding.statusBannerLayout.setVisibility(View.GONE);
                    }
                    // The unlocked path restores the wallet button and four sections. It leaves
                    // the promo section, the wallet message and the card actions as they are.
                    detailInfo.binding.googleWalletLayout.addToGoogleWalletButton.setEnabled(true);
                    WelraTraUtilKt.loadImageIntoView(R.drawable.add_to_google_wallet_button, detailInfo.binding.googleWalletLayout.addToGoogleWalletButton);
                    detailInfo.binding.optionsSection.setVisibility(View.VISIBLE);
                    detailInfo.binding.fundsSection.setVisibility(View.VISIBLE);
                    detailInfo.binding.historySection.setVisibility(View.VISIBLE);
                    detailInfo.binding.productsSection.setVisibility(View.VISIBLE);
                    detailInfo.lockSwitch.setChecked(false);
                    return;
                }
                return;
        }
    }
}
