/*
 * Holds one process-wide pending redirect, made of a target code and a card id, and uses it to
 * decide which screen to open after sign-in; it also stores and reads user info and claims on the
 * application object. Callers set a redirect with setPending, then call redirect on the current
 * activity. Brand-new customers go to the sign-in screen; otherwise targets "CRDNC", "OPENP" or
 * "SVC" open a card screen, and a missing redirect opens the landing page. When the card named by
 * visibleId can't be found, the pending state is cleared and redirect runs again, which then takes
 * the landing-page path.
 */
package com.fenlenor.presto.android.consumerapp.base;

import android.app.Activity;
import android.content.Intent;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.MediaInstanceComparator;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.dcSignIn.SignInActivity;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.home2.emvcards.view.EMVDashboardActivity;
import com.fenlenor.presto.android.consumerapp.landingpage.LandingPageActivity;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.VcCardActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;
import java.util.Collections;

public class RedirectionHelper {
    /**
     * Redirect code; redirect acts on "CRDNC", "OPENP" and "SVC", and a null target opens the
     * landing page.
     */
    public String target;
    /**
     * Card id matched against media instance ids, or against fare media visible ids for "SVC"; it
     * starts empty and clearPending resets it to empty.
     */
    public String visibleId;
    /**
     * Compared with Customer.TypeEnum.Registered.getValue() to choose how "SVC" finds its fare
     * media.
     */
    public int customerType;
    public boolean redirectPending;
    public String pendingId;
    public String cardTypeName;
    /** Set when the dashboard has reloaded the user's cards. */
    public boolean refreshDashboard;




    /**
     * Shared instance made on the first getInstance call; the static field is public, so it can
     * also be set directly.
     */
    public static RedirectionHelper instance;

    public static B2CClaims getB2cClaims(){
        return (BaseApplication.getAppContext()).getB2CClaims();
    }

    public static RedirectionHelper getInstance() {
        // Defaults are set only when the instance is first created; later calls return it
        // unchanged.
        if(instance == null){
            instance = new RedirectionHelper();
            instance.redirectPending = false;
            instance.visibleId = "";
            instance.pendingId = "";
        }

        return instance;
    }

    public static UserInfoModelDO getUserInfo(){
        return (BaseApplication.getAppContext()).getUserInfoModelDO();
    }

    public static void saveUserSession(UserInfoModelDO userInfoModelDO, B2CClaims b2CClaims) {
        saveUserInfo(userInfoModelDO);
        // A null claims object leaves the stored claims as they are.
        if (b2CClaims != null) {
            (BaseApplication.getAppContext()).setB2CClaims(b2CClaims);
        }
    }

    public static void saveUserInfo(UserInfoModelDO userInfoModelDO) {
        // For registered logins, user info without an account is not stored and any earlier value
        // is kept; other login types store whatever is passed, including null.
        if(MergedAppHelpers.isLoginType(LoginTypeEnum.Registered)) {
            if (userInfoModelDO != null && userInfoModelDO.getAccount() != null) {
                (BaseApplication.getAppContext()).setUserInfoModelDO(userInfoModelDO);
            }
        }
        else {
            (BaseApplication.getAppContext()).setUserInfoModelDO(userInfoModelDO);
        }


        // Whenever an account is present it is also handed to MediaInstanceHelper, whatever the
        // login type.
        if(userInfoModelDO!=null){
            if(userInfoModelDO.getAccount()!=null){
                MediaInstanceHelper.INSTANCE.setAccount(userInfoModelDO.getAccount());
            }
        }
    }

    public final void redirect(Activity activity) {
        LoggerImp.getInstance();
        // Brand-new customers always go to sign-in and the pending redirect is left untouched;
        // this branch doesn't finish the calling activity.
        if(MergedAppHelpers.isLoginType(LoginTypeEnum.BrandNewCustomer)) {
            Intent signInIntent = new Intent(activity, SignInActivity.class);
            signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(signInIntent);
        }
        else{
            // With no pending redirect, the landing page opens with the role taken from the stored
            // claims.
            if (redirectPending) {
                LoggerImp.getInstance();

                if (target != null) {
                    if (target.equals("CRDNC")) {
                        LoggerImp.getInstance();

                        ArrayList<MediaInstances> mediaInstancesListFinal = new ArrayList<MediaInstances>();
                        // Without stored user info or an account the list stays empty and the
                        // landing page is opened.
                        if (getUserInfo() != null && getUserInfo().getAccount() != null) {
                            // Cards are first deduplicated by reference id, then searched for the
                            // one whose media instance id equals visibleId.
                            mediaInstancesListFinal.addAll(Util.distinctMediaByReferenceId(getUserInfo().getAccount().getMediaInstances()));
                        }
                        Intent intent = new Intent(activity, VcCardActivity.class);
                        MediaInstances mCard = null;
                        if (mediaInstancesListFinal.size() > 0) {
                            for (int i = 0; i < mediaInstancesListFinal.size(); i++) {
                                if (mediaInstancesListFinal.get(i).getMediaInstanceId().equals(this.visibleId)) {
                                    mCard = mediaInstancesListFinal.get(i);
                                    break;
                                }
                            }
                        }

                        if (mCard != null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Only the matched card is passed on, and the calling activity is
                            // closed.
                            intent.putExtra("mediaInstances", mCard);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            // Clearing sets redirectPending to false, so the recursive call goes
                            // to the landing page, or to sign-in, and the recursion stops after
                            // one level.
                            clearPending();
                            redirect(activity);
                        }
                    } else if (target.equals("OPENP")) {
                        LoggerImp.getInstance();

                        ArrayList<MediaInstances> mediaInstanceFinalList = new ArrayList<MediaInstances>();
                        UserInfoModelDO userInfo = getUserInfo();
                        ArrayList<MediaInstances> list = new ArrayList<MediaInstances>();
                        ArrayList<MediaInstances> mediaInstancesFilteredList = new ArrayList<MediaInstances>();
                        if (userInfo != null) {
                            if (userInfo.getAccount() != null) {
                                if (userInfo.getAccount().getMediaInstances().size() > 0) {
                                    // Stays an empty list when user info, account or media
                                    // instances are missing, so the sort and loops below run over
                                    // nothing.
                                    list = Util.distinctMediaByReferenceId(userInfo.getAccount().getMediaInstances());
                                }
                            }
                        }

                        // Sorting before filtering sets the order in which cards reach the
                        // dashboard.
                        Collections.sort(list, new MediaInstanceComparator());


                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // A card with a non-empty reference id is added only if an equal
                                // card isn't already in the list; cards without one are always
                                // added, so duplicates among them stay.
                                if (list.get(i).getMediaReferenceId() != null && !list.get(i).getMediaReferenceId().isEmpty()) {
                                    if(!mediaInstancesFilteredList.contains(list.get(i))){
                                        mediaInstancesFilteredList.add(list.get(i));
                                    }

                                } else {
                                    mediaInstancesFilteredList.add(list.get(i));
                                }
                            }

                        }

                        mediaInstanceFinalList.addAll(mediaInstancesFilteredList);

                        Intent intent = new Intent(activity, EMVDashboardActivity.class);
                        // The dashboard gets the full filtered list, not only the matched card;
                        // visibleId only decides whether to go there.
                        intent.putExtra("mediaInstances", mediaInstanceFinalList);
                        int index = -1;
                        // Example: visibleId "B" over ids ["A","B"] gives index 1 and opens the
                        // dashboard; no match leaves -1 and falls back the same way as "CRDNC".
                        if (mediaInstanceFinalList.size() > 0) {
                            for (int a = 0; a < mediaInstanceFinalList.size(); a++) {
                                if (mediaInstanceFinalList.get(a).getMediaInstanceId().equals(this.visibleId)) {
                                    index = a;
                                    break;
                                }
                            }
                        }

                        if (index != -1) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            clearPending();
                            redirect(activity);
                        }
                    } else if (target.equals("SVC")) {
                        LoggerImp.getInstance();

                        Intent intent = new Intent(activity, PrestoCardsActivity.class);
                        intent.putExtra("Role",Util.getRoleFromClaims(getB2cClaims()));
                        intent.putExtra("visibleId", "" + this.visibleId);
                        // Registered customers get the customer's fare media whose visible id
                        // equals visibleId, ignoring case; with no match, no FareMedia extra is
                        // added.
                        if(this.customerType == Customer.TypeEnum.Registered.getValue()){
                            UserInfoModelDO userInfoModelDO = getUserInfo();
                            if(userInfoModelDO!=null){
                                for(int i =0;i<userInfoModelDO.getCustomer().getFareMedias().size();i++){
                                    FareMedia fareMedia = userInfoModelDO.getCustomer().getFareMedias().get(i);
                                    if(this.visibleId.equalsIgnoreCase(fareMedia.getVisibleId())){
                                        intent.putExtra("FareMedia",fareMedia);
                                        break;
                                    }
                                }
                            }

                        }
                        else{
                            UserInfoModelDO userInfoModelDO = getUserInfo();
                            if(userInfoModelDO!=null) {
                                if(userInfoModelDO.getFareMedias()!=null && !userInfoModelDO.getFareMedias().isEmpty()){
                                    // Other customers get the first fare media when the list is
                                    // non-empty.
                                    intent.putExtra("FareMedia", userInfoModelDO.getFareMedias().get(0));
                                }
                            }
                        }
                        // The card screen opens whether or not a FareMedia extra was found.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    // A pending redirect with a null target falls back to the landing page.
                    LoggerImp.getInstance();

                    Intent intent = new Intent(activity, LandingPageActivity.class);
                    intent.putExtra("Role",Util.getRoleFromClaims(getB2cClaims()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else {
                LoggerImp.getInstance();

                Intent intent = new Intent(activity, LandingPageActivity.class);
                intent.putExtra("Role",Util.getRoleFromClaims(getB2cClaims()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        }



    }

    /**
     * Resets the redirect fields only; pendingId, cardTypeName and customerType keep their values.
     */
    public final void clearPending() {
        this.redirectPending = false;
        this.visibleId = "";
        this.target = "";
    }

    /**
     * Marks a redirect as pending; itemId becomes visibleId, which redirect compares with card
     * ids.
     */
    public final void setPending(String target, String itemId) {
        this.redirectPending = true;
        this.visibleId = itemId;
        this.target = target;
    }
}
