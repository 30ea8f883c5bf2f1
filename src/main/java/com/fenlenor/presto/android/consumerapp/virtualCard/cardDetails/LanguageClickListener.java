/*
 * Handles a tap on one option in the card's language dialog: type 0 sets English and any other
 * type sets French. If the chosen language differs from the fragment's current language field,
 * ignoring case, it stores the new code on the VirtualCardDetailInfo fragment and shows the parent
 * activity's progress dialog and loader. It then sends a configure-profile request through the
 * activity's VCProductsVM. The request carries one LANGUAGE_SET media configuration, a card media
 * input with the activity's dpan when one exists, and channel info stamped with the current UTC
 * time. Choosing the language already in use sends nothing, and the dialog is dismissed on every
 * tap.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.goTrip.model.ConfigureProfileRequestModel;
import com.fenlenor.presto.android.consumerapp.goTrip.model.MediaConfiguration;
import com.fenlenor.presto.android.consumerapp.home.model.ChannelInfo;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsHandler;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import java.util.ArrayList;

import app.deps.SwitchSupplier;

/**
 * Listener for language change
 */

public final class LanguageClickListener implements View.OnClickListener {
    /**
     * The listener reads this fragment's language field to detect a change and overwrites it
     * before sending the request. The field therefore shows the new choice while the call is still
     * pending.
     */
    public final VirtualCardDetailInfo info;
    public final Dialog dialog;
    /**
     * 0 selects English (EN_CA) and any other value selects French (FR_CA).
     */
    public final int type;

    public LanguageClickListener(VirtualCardDetailInfo info,
                                 Dialog languageDialog, int type) {
        this.type = type;
        this.info = info;
        this.dialog = languageDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                VirtualCardDetailInfo vc_info = this.info;
                // equalsIgnoreCase is called on the stored language, so a null language throws
                // here. A stored value such as "EN" counts as already English and sends nothing.
                if (!vc_info.language.equalsIgnoreCase("en")) {
                    // The field is updated before the response returns, so a second tap on the
                    // same option while the request is running sends nothing more.
                    vc_info.language = "en";
                    VirtualCardDetailActivity activity = vc_info.parentActivity;
                    activity.showProgressDialog();

                    ConfigureProfileRequestModel requestModel = new ConfigureProfileRequestModel();
                    MediaInstances mediaInstances = new MediaInstances();
                    mediaInstances.setMediaType("CRDNC");
                    // Without the activity's media instance, the request still goes out with only
                    // the media type set and no dpan.
                    if (activity.mediaInstances != null) {
                        mediaInstances.setDpan(activity.mediaInstances.getDpan());
                    }

                    ChannelInfo channelInfo = new ChannelInfo();
                    channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
                    channelInfo.setChannelType("SELF_MOBILE_APP");
                    // A missing channel info and a service provider id of 0 both send 0. The else
                    // branch only writes out that same default.
                    if (activity.getChannelInfo() != null && activity.getChannelInfo().getServiceProviderId() != 0) {
                        channelInfo.setServiceProviderId(activity.getChannelInfo().getServiceProviderId());
                    } else {
                        channelInfo.setServiceProviderId(0);
                    }
                    MediaConfiguration configuration = new MediaConfiguration();
                    ArrayList<MediaConfiguration> mediaConfigurations = new ArrayList<>();
                    configuration.setActionType("LANGUAGE_SET");
                    configuration.setLanguageId("EN_CA");
                    mediaConfigurations.add(configuration);
                    requestModel.setChannelInfo(channelInfo);
                    requestModel.setMediaConfigurations(mediaConfigurations);
                    requestModel.setMediaInput(mediaInstances);

                    Gson gson = new Gson();
                    gson.toJson(requestModel);
                    VCProductsVM viewModel = activity.viewModel;
                    viewModel.getLoaderStatus().setValue(LoaderStatus.SHOW_LOADER);
                    // The two VCProductsHandler instances and the SwitchSupplier differ only in
                    // their int arguments. Both language branches pass the same three, so the
                    // language id is the only difference between the requests.
                    viewModel.collectApiCall(viewModel.getRemoteDataSource().getAtsDataSource().getConfigureProfile(requestModel),
                            new VCProductsHandler(viewModel, 26),
                            new VCProductsHandler(viewModel, 27),
                            new SwitchSupplier(23));
                }

                // The dismissal sits outside the change check, so tapping the language already in
                // use just closes the dialog.
                dialog.dismiss();
                break;
            default:
                VirtualCardDetailInfo c_info = this.info;
                // This branch mirrors the English one field for field. Keep the two in step when
                // changing the request shape.
                if (!c_info.language.equalsIgnoreCase("fr")) {
                    c_info.language = "fr";
                    VirtualCardDetailActivity activity = c_info.parentActivity;
                    activity.showProgressDialog();
                    ConfigureProfileRequestModel requestModel = new ConfigureProfileRequestModel();
                    MediaInstances mediaInstances = new MediaInstances();
                    mediaInstances.setMediaType("CRDNC");
                    if (activity.mediaInstances != null) {
                        mediaInstances.setDpan(activity.mediaInstances.getDpan());
                    }

                    ChannelInfo channelInfo = new ChannelInfo();
                    channelInfo.setChannelTimestamp(Util.getCurrentUtcTimestamp());
                    channelInfo.setChannelType("SELF_MOBILE_APP");
                    if (activity.getChannelInfo() != null && activity.getChannelInfo().getServiceProviderId() != 0) {
                        channelInfo.setServiceProviderId(activity.getChannelInfo().getServiceProviderId());
                    } else {
                        channelInfo.setServiceProviderId(0);
                    }
                    MediaConfiguration configuration = new MediaConfiguration();
                    ArrayList<MediaConfiguration> mediaConfigurations = new ArrayList<>();
                    configuration.setActionType("LANGUAGE_SET");
                    configuration.setLanguageId("FR_CA");
                    mediaConfigurations.add(configuration);
                    requestModel.setChannelInfo(channelInfo);
                    requestModel.setMediaConfigurations(mediaConfigurations);
                    requestModel.setMediaInput(mediaInstances);

                    Gson gson = new Gson();
                    gson.toJson(requestModel);
                    VCProductsVM viewModel = activity.viewModel;
                    viewModel.getLoaderStatus().setValue(LoaderStatus.SHOW_LOADER);
                    viewModel.collectApiCall(viewModel.getRemoteDataSource().getAtsDataSource().getConfigureProfile(requestModel),
                            new VCProductsHandler(viewModel, 26),
                            new VCProductsHandler(viewModel, 27),
                            new SwitchSupplier(23));
                }

                dialog.dismiss();
                break;
        }
    }
}
