/*
 * Handles the result of the payment screen and, on success, builds and submits a request to
 * register the payment method. It takes the entered amount, order id, stored ticket, ticket body
 * and customer id from the activity. It takes role and login from the application's user info. It
 * then hands a CreateRegisterPaymentMeanRequest to the products view model.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites;

import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.OrderInfo;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentBody;

import java.util.HashMap;

public final class PaymentActivityResultCallback implements ActivityResultCallback {

    public final SetUpAutoLoadActivityForVirtualCard activity;

    public PaymentActivityResultCallback(SetUpAutoLoadActivityForVirtualCard setUpAutoLoadActivityForVirtualCard) {
        this.activity = setUpAutoLoadActivityForVirtualCard;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The callback is raw, so any value other than an ActivityResult throws ClassCastException
        // here.
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        // Only codes 1000 and 1001 are handled. Any other code returns and leaves the loading flag
        // unchanged.
        if (resultCode == 1000) {
            LoggerImp.getInstance();
            // The extra is read and then dropped. The body's ticket comes from activity.ticket
            // instead.
            result.getData().getExtras().getString("ticket");
            // Loading is switched on before the request is built and stays on after
            // registerPaymentMean returns.
            activity.getProductsViewModel().setLoading(true);
            CreateRegisterPaymentMeanRequest request = new CreateRegisterPaymentMeanRequest();
            // Whole dollars of the entered amount, sent in cents
            int amount = (int) Math.round(Double.parseDouble(String.valueOf(activity.amountToLoadEdit.getText().toString().replace(',', '.'))
                    .split("\\.")[0]));
            OrderInfo info = new OrderInfo();
            // For input "12,75" the comma becomes a dot and the split keeps "12", so the amount is
            // 12 * 100 = 1200. An empty field makes parseDouble throw NumberFormatException.
            info.setAmount(amount * 100);
            info.setOrderNumber(activity.getOrderId());
            PaymentBody body = new PaymentBody();
            body.setTicket(activity.ticket);
            // Profile, channel and media types are copied from the ticket body the activity
            // already holds.
            body.setPaymentProfileType(activity.ticketBody.getPaymentProfileType());
            body.setChannelType(activity.ticketBody.getChannelType());
            body.setMediaType(activity.ticketBody.getMediaType());
            FareManagementWebApiModelsAccessTokenSubjectContext context = new FareManagementWebApiModelsAccessTokenSubjectContext();
            // A null or empty customer id leaves both context and order without one, but the cid
            // cookie below is still put, possibly with a null value.
            if (!TextUtils.isEmpty(activity.customerId)) {
                context.setCustomerId(activity.customerId);
                info.setCustomerId(activity.customerId);
            }
            context.setUniqueDeviceAppId(Util.getAndroidId());
            // Role, subject and login are set only when user info exists.
            if (BaseApplication.getAppContext().getUserInfoModelDO() != null) {
                boolean empty = TextUtils.isEmpty(BaseApplication.getAppContext().getUserInfoModelDO().getRole());
                String emptySubject = "";
                String role;
                if (!empty) {
                    role = BaseApplication.getAppContext().getUserInfoModelDO().getRole();
                } else {
                    role = "";
                }
                // The role must match a RoleEnum constant name exactly, or valueOf throws
                // IllegalArgumentException.
                if (role != null && !role.isEmpty()) {
                    context.setRole(FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(role));
                }
                // TextUtils.isEmpty(null) is true, so both subjects are always set to an empty
                // string.
                context.setSubject(!TextUtils.isEmpty(null) ? null : "");
                request.setSubject(!TextUtils.isEmpty(null) ? null : emptySubject);
                // The login is copied only when a customer exists and its login is non-empty.
                if (BaseApplication.getAppContext().getUserInfoModelDO().getCustomer() != null
                        && !TextUtils.isEmpty(BaseApplication.getAppContext().getUserInfoModelDO().getCustomer()
                        .getCustomerSecurity().getLogin())) {
                    context.setUserEnteredLogin(BaseApplication.getAppContext().getUserInfoModelDO().getCustomer()
                            .getCustomerSecurity().getLogin());
                }
            }
            // Order info is attached only now, after the customer id may have been set on it.
            body.setOrderInfo(info);
            request.setPaymentBody(body);
            request.setContext(context);
            HashMap<String, String> cookies = new HashMap<>();
            cookies.put("cid", activity.customerId);
            request.setCookies(cookies);
            activity.getProductsViewModel().registerPaymentMean(request);
            return;
        }
        // This code only turns loading off. Nothing is submitted.
        if (resultCode == 1001) {
            LoggerImp.getInstance();
            activity.getProductsViewModel().setLoading(false);
        }
    }
}
