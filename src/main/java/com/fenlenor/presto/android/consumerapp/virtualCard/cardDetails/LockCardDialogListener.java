/*
 * Handles the two answers of the card-lock confirmation dialog built in
 * VirtualCardDetailInfo.showCardLockDialog. Yes logs a lock event, keeps the lock switch on, shows
 * the loader and sends a GetMobileAppMediaLock request through VCProductsVM.collectApiCall. No
 * turns the switch back off. The request's media fields come from the view model's mediaInstances,
 * not from the fragment's mediaInstance field.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import callbacks.CompletionCallback;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.common.model.BlockingReason;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.home.model.MediaInput;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppMediaLock;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.TicketResponseHandler;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsResultHandler;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

class LockCardDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
    public final VirtualCardDetailInfo fragment;
    @Override
    public final void onYesClicked() {
        FirebaseEventLogs.logEvent(
                MonitoringEventEnum.LOCK_PRESTO_CARD.name(),
                ScreenNameEnum.VirtualCardDetailActivity.name());
        VirtualCardDetailInfo fragment = this.fragment;
        // The switch is set on explicitly so that it matches the confirmed choice while the
        // request runs.
        fragment.lockSwitch.setChecked(true);
        VCProductsVM viewModel = fragment.productsViewModel;
        viewModel.loaderState.setValue(LoaderStatus.SHOW_LOADER);
        MediaInput input = new MediaInput();
        ChannelInfo channelInfo = new ChannelInfo();
        MediaInstances instances = viewModel.mediaInstances;
        // Each media field is null-guarded on its own, so a missing mediaInstances gives a
        // MediaInput whose type, dpan, fpan and version are all null rather than an exception.
        input.setMediaType(instances != null ? instances.getMediaType() : null);
        MediaInstances instances1 = viewModel.mediaInstances;
        input.setDpan(instances1 != null ? instances1.getDpan() : null);
        MediaInstances instances2 = viewModel.mediaInstances;
        input.setFpan(instances2 != null ? instances2.getFpan() : null);
        MediaInstances instances3 = viewModel.mediaInstances;
        input.setVersionNbr(instances3 != null ? instances3.getVersionNbr() : null);
        // The channel info uses channel type SELF_MOBILE_APP, service provider id 0 and the
        // current UTC time from Util.getCurrentUtcTimestamp().
        channelInfo.setChannelType("SELF_MOBILE_APP");
        channelInfo.setServiceProviderId(0);
        channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
        // The blocking reason sent is the string form of CUSTOMER_INTIIATED_LOCK, the same reason
        // the fragment compares with its blockingReason to show the locked banner.
        GetMobileAppMediaLock lock = new GetMobileAppMediaLock(input, channelInfo,
                BlockingReason.CUSTOMER_INTIIATED_LOCK.toString());
        new Gson().toJson(lock);
        LoggerImp.getInstance();
        // TicketResponseHandler gets the same MediaInput that was sent. The result handler and the
        // completion callback are told apart only by their integer codes.
        viewModel.collectApiCall(viewModel.getRemoteDataSource().getAtsDataSource().getMediaLockCard(lock),
                (kotlin.jvm.functions.Function1) new TicketResponseHandler(viewModel, input, 1), new VCProductsResultHandler(viewModel, 3),
                new CompletionCallback(23));
    }

    @Override
    public final void onNoClicked() {
        // Turning the switch off undoes the toggle made by the tap that opened the dialog, so the
        // switch never stays locked without a confirmation.
        fragment.lockSwitch.setChecked(false);
    }


    public LockCardDialogListener(VirtualCardDetailInfo fragment) {
        this.fragment = fragment;

    }
}
