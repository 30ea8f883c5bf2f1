/*
 * One LiveData observer class serves four streams of the sign-in screen, and the action code picks
 * how each value is cast and handled. Code 0 toggles the loader, code 1 opens the payment gateway
 * for an accepted ticket, and code 2 turns service errors into anonymous-status reports. Any other
 * code treats the value as a media lookup result: it fills the MTPCache held by the sign-in view
 * model, saves concession and login details, and replaces the task with the landing page. Each
 * branch casts without checking, so every observer must be attached to a stream of the matching
 * type.
 */
package com.fenlenor.presto.android.consumerapp.mtp.signin;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.MonerisPaymentGatewayFragment;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet;
import com.fenlenor.presto.android.consumerapp.mtp.landingpage.view.MTPLandingPageActivity;
import com.fenlenor.presto.android.consumerapp.mtp.repo.MTPCache;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;

import java.util.ArrayList;
import java.util.HashMap;

public final class MTPSignInObserver implements Observer {
    /**
     * The code is not validated; every value other than 0, 1 or 2 lands in the media lookup
     * branch.
     */
    public final int action;
    public final MTPSignInActivity activity;

    public MTPSignInObserver(MTPSignInActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        MTPSignInActivity activity = this.activity;
        switch (i) {
            case 0: {
                LoaderStatus loaderStatus = (LoaderStatus) obj;
                activity.getClass();
                // Only SHOW_LOADER and HIDE_LOADER act; other statuses are ignored. A null status
                // makes the enum switch throw NullPointerException.
                switch (loaderStatus) {
                    case SHOW_LOADER:
                        activity.showLoader();
                        break;
                    case HIDE_LOADER:
                        activity.hideLoader();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 1: {
                GetTicketResponse getTicketResponse = (GetTicketResponse) obj;
                // Only the exact, case-sensitive string ACCEPTED opens the gateway. Any other
                // status posts a technical error through the contactless view model instead, and a
                // null status throws here.
                if (getTicketResponse.getAcceptanceStatus().equals("ACCEPTED")) {
                    String ticket = getTicketResponse.getTicket();
                    MonerisPaymentGatewayFragment monerisPaymentGatewayFragment = new MonerisPaymentGatewayFragment();
                    Bundle arguments = new Bundle();
                    // The ticket reaches the gateway fragment as its ticketId argument.
                    arguments.putString("ticketId", ticket);
                    monerisPaymentGatewayFragment.setArguments(arguments);
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // The gateway replaces whatever fragment currently sits in the webView
                    // container.
                    transaction.replace(R.id.webView, monerisPaymentGatewayFragment, null);
                    transaction.commit();
                } else {
                    activity.contactLessCardViewModel.postTicketError(DataError.ErrorType.TECHNICAL_ERROR);
                }
                return;
            }
            case 2: {
                ErrorMap errorMap = (ErrorMap) obj;
                activity.getClass();
                Object service = errorMap.key;
                // Keys are compared by reference against the Service constants. Media lookup and
                // anonymous user info failures report status 4, ticket failures report 1, and
                // errors from any other service are dropped.
                if (service == Service.MEDIA_GET || service == Service.ANONYMOUS_USER_INFO) {
                    activity.reportAnonymousStatus(4);
                    return;
                } else if (service == Service.TICKET) {
                    activity.reportAnonymousStatus(1);
                    return;
                } else {
                    return;
                }
            }
            default: {
                GetVirtualCardMediaGetResponse getVirtualCardMediaGetResponse = (GetVirtualCardMediaGetResponse) obj;
                // This branch writes straight into the view model's shared cache and preferences
                // rather than going through a method.
                MTPSignInViewModel viewModel = activity.signInViewModel;
                AppSharePreferences appSharePreferences = viewModel.preferences;
                MTPCache cache = viewModel.cache;
                // A missing or empty media list counts as a lookup failure (status 4) and leaves
                // the cache unchanged.
                if (getVirtualCardMediaGetResponse.getMediaList() == null || getVirtualCardMediaGetResponse.getMediaList().isEmpty()) {
                    activity.reportAnonymousStatus(4);
                    return;
                }
                // Marks the cache fresh and keys it to the media reference id from the current B2C
                // claims.
                cache.stale = false;
                cache.cacheKey = BaseApplication.getAppContext().getB2CClaims().getMediaReferenceId();
                // Only the first media entry sets the label and version. The label is the last
                // four characters of the masked PAN, so "************1234" gives "1234". A PAN
                // shorter than four characters makes substring throw.
                String maskedPan = getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMaskedPan();
                cache.label = maskedPan.substring(maskedPan.length() - 4);
                String mediaSubType = getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaInfo().getMediaSubType();
                if (mediaSubType != null) {
                    // Matching is exact and case-sensitive: VISA gives 1, MAST 2, AMEX 3, INTR 4.
                    // Any other sub type, and a null one, gives 0.
                    switch (mediaSubType) {
                        case "OPENP_AMEX":
                            cache.version = 3;
                            break;
                        case "OPENP_INTR":
                            cache.version = 4;
                            break;
                        case "OPENP_MAST":
                            cache.version = 2;
                            break;
                        case "OPENP_VISA":
                            cache.version = 1;
                            break;
                        default:
                            LoggerImp.getInstance().getClass();
                            cache.version = 0;
                            break;
                    }
                } else {
                    cache.version = 0;
                }
                // Builds one OPENP identifier per media entry, keeping its instance id.
                ArrayList arrayList = new ArrayList();
                for (VirtualCardMediaInfo virtualCardMediaInfo : getVirtualCardMediaGetResponse.getMediaList()) {
                    MediaIdentifier mediaIdentifier = new MediaIdentifier();
                    mediaIdentifier.setMediaInstanceId(virtualCardMediaInfo.getMediaInfo().getMediaInstanceId());
                    mediaIdentifier.setMediaType(MediaType.OPENP);
                    // Only names of MediaSubType constants are mapped; a null or unknown name
                    // leaves the sub type unset, like the version switch above falling back to 0.
                    String subTypeName = virtualCardMediaInfo.getMediaInfo().getMediaSubType();
                    if (subTypeName != null) {
                        try {
                            mediaIdentifier.setMediaSubType(MediaSubType.valueOf(subTypeName));
                        } catch (IllegalArgumentException e) {
                            LoggerImp.getInstance().getClass();
                        }
                    }
                    arrayList.add(mediaIdentifier);
                }
                // The list goes to the cache only after every entry is built, so an exception
                // inside the loop stops before replaceAll is reached.
                cache.replaceAll(arrayList);
                RedirectionHelper instance = RedirectionHelper.getInstance();
                // Concession names come from the first entry's media profile combined with the
                // response's display text.
                HashMap mapConcessionNames = Util.mapConcessionNames(getVirtualCardMediaGetResponse.getMediaList().get(0).getMediaProfile().getResultConcession(), getVirtualCardMediaGetResponse.getdisplaytxt());
                ConcessionMediaGet concession;
                String str;
                // Takes the value under whatever key the map's key set yields first. An empty map,
                // or a null value under that key, falls back to an empty name before the label is
                // looked up.
                if (mapConcessionNames.isEmpty() || (concession = (ConcessionMediaGet) mapConcessionNames.get(new ArrayList(mapConcessionNames.keySet()).get(0))) == null) {
                    str = "";
                } else {
                    str = concession.getName();
                }
                // The resulting concession label is left on the shared RedirectionHelper instance
                // for later screens.
                instance.pendingId = Util.getConcessionLabel(activity, str);
                // Records an anonymous credit/debit session before the landing page starts. It
                // sets the first-time flag, blanks the previous user login id, stores the
                // CreditDebitAnonymous login type and selects the mtp_op_module module.
                appSharePreferences.putBoolean("is_first_time", true);
                appSharePreferences.putString("PREVIOUS_USER_LOGIN_ID", "");
                appSharePreferences.putString("login_type", LoginTypeEnum.CreditDebitAnonymous.name());
                appSharePreferences.putString("previous_selected_module", "mtp_op_module");
                Intent intent = new Intent(activity, (Class<?>) MTPLandingPageActivity.class);
                // This clears the back stack so Back cannot return to sign-in.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
