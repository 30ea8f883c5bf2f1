/*
 * Handles the result of a payment activity launched from AutoRenewVCActivity. Result code 1000
 * unhides the action buttons, builds a CreateRegisterPaymentMeanRequest from the activity's
 * purchase, ticket and customer state plus the signed-in user's details, and sends it through
 * registerPaymentMean. Result code 1001 hides the action buttons, and any other code does nothing.
 * The same class also acts as an unauthorized-error listener that reloads service providers on a
 * SelectTransitAgencyActivity, so the activity passed in must match whichever callback is used.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.Logger;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.OrderInfo;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentBody;

import java.util.HashMap;

public final class PaymentResultCallback implements ActivityResultCallback, UnAuthorizedErrorListener {
    public final AppBaseActivity activity;

    public PaymentResultCallback(AppBaseActivity appBaseActivity) {
        this.activity = appBaseActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        AutoRenewVCActivity autoRenewVCActivity = (AutoRenewVCActivity) this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = AutoRenewVCActivity.defaultCode;
        // Only codes 1000 and 1001 are acted on; every other result code returns without changing
        // the screen.
        if (activityResult.getResultCode() != 1000) {
            if (activityResult.getResultCode() == 1001) {
                LoggerImp.getInstance().getClass();
                autoRenewVCActivity.setActionButtonsHidden(true);
                return;
            }
            return;
        }
        Logger logger = LoggerImp.getInstance();
        activityResult.getData().getExtras().getString("ticket");
        logger.getClass();
        autoRenewVCActivity.setActionButtonsHidden(false);
        CreateRegisterPaymentMeanRequest createRegisterPaymentMeanRequest = new CreateRegisterPaymentMeanRequest();
        OrderInfo orderInfo = new OrderInfo();
        // The amount comes from the first product of the first cart entry; if there is no cart or
        // the first entry has no products, the amount stays unset.
        if (autoRenewVCActivity.purchaseSyncRequest.getProductCart() != null && autoRenewVCActivity.purchaseSyncRequest.getProductCart().get(0).getProducts() != null) {
            orderInfo.setAmount(autoRenewVCActivity.purchaseSyncRequest.getProductCart().get(0).getProducts().get(0).getProductPrice());
        }
        // The order number is taken as the activity holds it at the time the result arrives.
        orderInfo.setOrderNumber(autoRenewVCActivity.orderNumber);
        PaymentBody paymentBody = new PaymentBody();
        paymentBody.setTicket(autoRenewVCActivity.endDateLabel);
        // Profile, channel and media types are copied from the activity's ticketBody, which must
        // be non-null at this point.
        paymentBody.setPaymentProfileType(autoRenewVCActivity.ticketBody.getPaymentProfileType());
        paymentBody.setChannelType(autoRenewVCActivity.ticketBody.getChannelType());
        paymentBody.setMediaType(autoRenewVCActivity.ticketBody.getMediaType());
        FareManagementWebApiModelsAccessTokenSubjectContext fareManagementWebApiModelsAccessTokenSubjectContext = new FareManagementWebApiModelsAccessTokenSubjectContext();
        // The customer id goes into the token context and the order info only when it is
        // non-empty, but the cid cookie below receives it even when it is null or empty.
        if (!(autoRenewVCActivity.customerId == null || TextUtils.isEmpty(autoRenewVCActivity.customerId))) {
            fareManagementWebApiModelsAccessTokenSubjectContext.setCustomerId(autoRenewVCActivity.customerId);
            orderInfo.setCustomerId(autoRenewVCActivity.customerId);
        }
        // The device id is set whether or not user info is loaded.
        fareManagementWebApiModelsAccessTokenSubjectContext.setUniqueDeviceAppId(Util.getAndroidId());
        // Role, subject and login are added only when the app context holds user info.
        if (BaseApplication.getAppContext().getUserInfoModelDO() != null) {
            String role = !TextUtils.isEmpty(BaseApplication.getAppContext().getUserInfoModelDO().getRole()) ? BaseApplication.getAppContext().getUserInfoModelDO().getRole() : "";
            if (role != null && !role.isEmpty()) {
                // Enum valueOf needs the stored role text to match a RoleEnum constant name
                // exactly, including case, or it throws IllegalArgumentException.
                fareManagementWebApiModelsAccessTokenSubjectContext.setRole(FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(role));
            }
            String str = null;
            if (!TextUtils.isEmpty(null)) {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            fareManagementWebApiModelsAccessTokenSubjectContext.setSubject(str);
            String subject = null;
            if (!TextUtils.isEmpty(null)) {
                subject = null;
            }
            if (subject == null) {
                subject = "";
            }
            createRegisterPaymentMeanRequest.setSubject(subject);
            // Login is copied only when a customer exists and its security login is non-empty;
            // getCustomerSecurity must return non-null whenever a customer is present.
            if (!(BaseApplication.getAppContext().getUserInfoModelDO().getCustomer() == null || TextUtils.isEmpty(BaseApplication.getAppContext().getUserInfoModelDO().getCustomer().getCustomerSecurity().getLogin()))) {
                fareManagementWebApiModelsAccessTokenSubjectContext.setUserEnteredLogin(BaseApplication.getAppContext().getUserInfoModelDO().getCustomer().getCustomerSecurity().getLogin());
            }
        }
        paymentBody.setOrderInfo(orderInfo);
        createRegisterPaymentMeanRequest.setPaymentBody(paymentBody);
        createRegisterPaymentMeanRequest.setContext(fareManagementWebApiModelsAccessTokenSubjectContext);
        HashMap hashMap = new HashMap();
        hashMap.put("cid", autoRenewVCActivity.customerId);
        createRegisterPaymentMeanRequest.setCookies(hashMap);
        // The assembled request, with payment body, context and cookies attached, is sent through
        // the activity's view model.
        autoRenewVCActivity.viewModel.registerPaymentMean(createRegisterPaymentMeanRequest);
    }

    /**
     * Reloads service providers on a SelectTransitAgencyActivity, so an instance used as an
     * unauthorized-error listener must have been built with that activity.
     */
    @Override // com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener
    public void onUnauthorizedError() {
        ((SelectTransitAgencyActivity) this.activity).viewModel.loadServiceProviders();
    }
}
