/*
 * Routes LiveData emissions from three payment screens to the handling each one needs, choosing
 * the handler by the branch value fixed at construction. Branch 0 reads an autoload eligibility
 * response for SetUpAutoLoadActivity. Branches 1 and 2 read a checkout error map and an order
 * response for IxdaVikActivity. Branch 3 and every other value read an order response and a
 * single-item checkout response for LoadFundsActivity. The activity is stored as its base type and
 * cast back inside each branch, and payload and extra swap meaning between constructors, so the
 * branch, constructor and activity must match. Successful paths refresh the access token with a
 * follow-up callback, start a Google Pay purchase call and observe its result, or open a payment
 * screen.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.text.TextUtils;

import android.view.View;
import androidx.lifecycle.Observer;

import com.google.android.gms.wallet.PaymentData;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.androidpay.service.AndroidPayService;
import com.fenlenor.presto.android.consumerapp.autoload.model.IsAutoloadAllowedWithBalanceRequest;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.model.AutomateSingleItemCheckoutResponse;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikActivity;
import com.fenlenor.presto.android.consumerapp.buypasses.ui.IxdaVikResultObserver;
import com.fenlenor.presto.android.consumerapp.buypasses.viewmodel.IxdaVikVM;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareManagementWebApiModelsAccessTokenSubjectContext;
import com.fenlenor.presto.android.consumerapp.common.model.FareMediaTypeSystemStringSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.model.PanNickName;
import com.fenlenor.presto.android.consumerapp.common.model.PaymentAgreement;
import com.fenlenor.presto.android.consumerapp.common.model.Product;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.loadfunds.model.OrderResponse;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.CheckoutRetryCallback;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsActivity;
import com.fenlenor.presto.android.consumerapp.loadfunds.ui.LoadFundsObserver;
import com.fenlenor.presto.android.consumerapp.loadfunds.viewmodel.LoadFundsVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PaymentMethod;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseBaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.PurchaseRequest;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentPageActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentSubActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import callbacks.CompletionCallback;
import funds.LoadFundsResultHandler;
import app.ixdavik.IxdaVikResultHandler;

public final class PaymentResponseObserver implements Observer {
    // Selects which response handler onChanged runs
    public final int branch;
    /**
     * Cast to LoadFundsActivity, IxdaVikActivity or SetUpAutoLoadActivity depending on branch; a
     * mismatched activity fails with ClassCastException on the first emission.
     */
    public final AppBaseActivity activity;
    /**
     * Holds the PaymentData for branches 2 and 3, and the payment type string for branch 0, branch
     * 1 and the default branch.
     */
    public final Object payload;
    /**
     * Whether the purchase goes ahead with a stored payment agreement; it gates the Google Pay
     * purchase in branches 2 and 3 and picks the add-agreement path in branch 0.
     */
    public final boolean withPaymentAgreement;
    /**
     * Holds the checkout response for branches 2 and 3, the PaymentData for branch 1 and the
     * default branch, and the autoload request for branch 0.
     */
    public final Object extra;

    /**
     * Pairs with branches 2 and 3, which read payload as the Google Pay data and extra as the
     * checkout response that produced the order.
     */
    public PaymentResponseObserver(AppBaseActivity appBaseActivity, PaymentData paymentData, boolean withPaymentAgreement, AutomateSingleItemCheckoutResponse singleItemCheckoutResponse, int branch) {
        this.branch = branch;
        this.activity = appBaseActivity;
        this.payload = paymentData;
        this.withPaymentAgreement = withPaymentAgreement;
        this.extra = singleItemCheckoutResponse;
    }

    /**
     * Pairs with branch 1 and the default branch; it fills payload and extra the opposite way
     * round from the first constructor, which is what those branches expect.
     */
    public PaymentResponseObserver(AppBaseActivity appBaseActivity, PaymentData paymentData, boolean withPaymentAgreement, String paymentType, int branch) {
        this.branch = branch;
        this.activity = appBaseActivity;
        this.extra = paymentData;
        this.withPaymentAgreement = withPaymentAgreement;
        this.payload = paymentType;
    }

    /**
     * Fixes the branch to 0; the request supplies the autoload amount later sent to the payment
     * screen and written to diagnostics.
     */
    public PaymentResponseObserver(SetUpAutoLoadActivity setUpAutoLoadActivity, boolean withPaymentAgreement, String paymentType, IsAutoloadAllowedWithBalanceRequest isAutoloadAllowedWithBalanceRequest) {
        this.branch = 0;
        this.activity = setUpAutoLoadActivity;
        this.withPaymentAgreement = withPaymentAgreement;
        this.payload = paymentType;
        this.extra = isAutoloadAllowedWithBalanceRequest;
    }

    /**
     * The type of value depends on branch: a checkout response, an order response, an ErrorMap or
     * a boolean response; a value of the wrong type fails its cast.
     */
    @Override
    public final void onChanged(Object value) {
        // Every path of branches 1, 2, 3 and the default branch returns inside the switch, so only
        // branch 0 reaches the code after it.
        switch (this.branch) {
            default: {
                LoadFundsActivity loadFundsActivity = (LoadFundsActivity)this.activity;
                PaymentData paymentData = (PaymentData)this.extra;
                String paymentType = (String)this.payload;
                AutomateSingleItemCheckoutResponse checkoutResponse = (AutomateSingleItemCheckoutResponse)value;
                // A null checkout response is treated like an unknown failure: the dialog is
                // closed and the generic technical error shown.
                if (checkoutResponse == null) {
                    loadFundsActivity.dismissProgressDialog();
                    loadFundsActivity.showCheckoutError(loadFundsActivity.getString(R.string.technicalerror));
                    return;
                }
                // getSuccess returns a Boolean, so it is null-checked before unboxing; success
                // also needs a checkout cart.
                if (checkoutResponse.getSuccess() != null && checkoutResponse.getSuccess() && checkoutResponse.getCheckoutCart() != null) {
                    // Only a buy-now tap without NFC loading uses the callback with code 24, which
                    // carries just the checkout response; every other case, NFC loading included,
                    // uses CheckoutRetryCallback with the payment data, agreement flag and payment
                    // type. Both run after the token refresh.
                    if (!loadFundsActivity.nfcLoad && loadFundsActivity.buyNowClicked) {
                        loadFundsActivity.validateAccessToken(new androidx.compose.foundation.text.AppCallback(24, loadFundsActivity, checkoutResponse), "LoadFundsActivity", UserInfoCallType.Refresh_Token);
                    } else {
                        loadFundsActivity.validateAccessToken(new CheckoutRetryCallback(loadFundsActivity, checkoutResponse, paymentData, this.withPaymentAgreement, paymentType, 1), "LoadFundsActivity", UserInfoCallType.Refresh_Token);
                    }
                    return;
                }
                // A server error is turned into a message through getErrorMessageId, keyed by the
                // operation name so the lookup can pick operation-specific text.
                if (checkoutResponse.getError() != null) {
                    loadFundsActivity.dismissProgressDialog();
                    loadFundsActivity.showCheckoutError(loadFundsActivity.getString(loadFundsActivity.getErrorMessageId(checkoutResponse.getError(), "AutomateSingleItemCheckout")));
                    return;
                }
                // Reached when success is false or the cart is missing and no error was sent.
                loadFundsActivity.dismissProgressDialog();
                loadFundsActivity.showCheckoutError(loadFundsActivity.getString(R.string.technicalerror));
                return;
            }
            // Handles the order created after a successful single-item checkout on the load-funds
            // screen.
            case 3: {
                LoadFundsActivity loadFundsActivity = (LoadFundsActivity)this.activity;
                PaymentData paymentData = (PaymentData)this.payload;
                boolean withPaymentAgreement = this.withPaymentAgreement;
                AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse = (AutomateSingleItemCheckoutResponse)this.extra;
                OrderResponse orderResponse = (OrderResponse)value;
                if (orderResponse == null) {
                    loadFundsActivity.dismissProgressDialog();
                    loadFundsActivity.showCheckoutError(loadFundsActivity.getString(R.string.technicalerror));
                    return;
                }
                // With no success flag, the dialog is closed and the error shown only when an
                // error is present; if both are null the emission is ignored and the dialog stays
                // open.
                if (orderResponse.getSuccess() == null) {
                    if (orderResponse.getError() != null) {
                        loadFundsActivity.dismissProgressDialog();
                        loadFundsActivity.showCheckoutError(loadFundsActivity.getString(R.string.technicalerror));
                    }
                    return;
                }
                // An order counts as usable only when success is true and the order carries an id.
                if (!orderResponse.getSuccess() || orderResponse.getOrder() == null || orderResponse.getOrder().getId() == null) {
                    loadFundsActivity.dismissProgressDialog();
                    loadFundsActivity.showCheckoutError(loadFundsActivity.getString(R.string.technicalerror));
                    return;
                }
                // Buy-now continues in the callback with code 22, which receives the order
                // response after the access token is refreshed.
                if (loadFundsActivity.buyNowClicked) {
                    loadFundsActivity.validateAccessToken(new androidx.compose.foundation.text.AppCallback(22, loadFundsActivity, orderResponse), "LoadFundsActivity", UserInfoCallType.Refresh_Token);
                    return;
                }
                // Google Pay is charged directly only when it is enabled, payment data exists and
                // the agreement flag is set; otherwise the user is sent to the payment page below.
                if (loadFundsActivity.androidPayEnabled && paymentData != null && withPaymentAgreement) {
                    // The saved payment method id becomes the paymentDetailId of the purchase
                    // request.
                    String paymentDetailId = loadFundsActivity.paymentMeanId;
                    PurchaseBaseRequest purchaseBaseRequest = new PurchaseBaseRequest();
                    PurchaseRequest purchaseRequest = new PurchaseRequest();
                    // The load amount goes through its string form into cents for the purchase
                    // request.
                    purchaseRequest.setAmount(Util.toCents(String.valueOf(loadFundsActivity.loadAmount)));
                    // The order id comes from the checkout response's cart rather than from
                    // orderResponse, so extra must hold a checkout response with a cart and an
                    // order.
                    purchaseRequest.setOrderId(automateSingleItemCheckoutResponse.getCheckoutCart().getOrder().getAFMSSalesId());
                    purchaseRequest.setStatusCheck(false);
                    purchaseRequest.setChannelType(PurchaseRequest.ChannelTypeEnum.SELF_MOBILE_APP);
                    purchaseRequest.setMediaType(PurchaseRequest.MediaTypeEnum.STRVC);
                    purchaseRequest.setPurchaseType(PurchaseRequest.PurchaseTypeEnum.ADHOC);
                    PaymentMethod paymentMethod = new PaymentMethod();
                    // The wallet token is parsed from the activity's paymentData field, not from
                    // the local paymentData passed into this observer.
                    paymentMethod.setGoogleWallet(AndroidPayService.parseGoogleWallet(loadFundsActivity.paymentData));
                    purchaseRequest.setPaymentMethod(paymentMethod);
                    // Devices without an NFC adapter always get nfcLoad false; otherwise the
                    // stored preference decides. The result is kept on the activity for later
                    // steps.
                    if (((NfcManager)loadFundsActivity.getSystemService("nfc")).getDefaultAdapter() != null) {
                        loadFundsActivity.nfcLoad = loadFundsActivity.sharedPreferences.getBoolean("is_nfc_e_purse_load_enabled");
                    } else {
                        loadFundsActivity.nfcLoad = false;
                    }
                    purchaseBaseRequest.setNFCEnabled(loadFundsActivity.nfcLoad);
                    // The checkout cookies are sent back with the purchase; a missing map is
                    // replaced by an empty one so the cid entry can still be added.
                    Map<String, String> map = automateSingleItemCheckoutResponse.getCookies();
                    if (map == null) {
                        map = new HashMap<String, String>();
                    }
                    map.put("cid", loadFundsActivity.checkoutRequest.getCustomerId());
                    purchaseBaseRequest.setCookies(map);
                    FareManagementWebApiModelsAccessTokenSubjectContext accessTokenSubjectContext = new FareManagementWebApiModelsAccessTokenSubjectContext();
                    // Customer and client id are both set to the customer id, and only when it is
                    // non-empty; guest checkouts leave them unset.
                    if (!TextUtils.isEmpty(loadFundsActivity.checkoutRequest.getCustomerId())) {
                        accessTokenSubjectContext.setCustomerId(loadFundsActivity.checkoutRequest.getCustomerId());
                        accessTokenSubjectContext.setClientId(loadFundsActivity.checkoutRequest.getCustomerId());
                        purchaseRequest.setCustomerId(loadFundsActivity.checkoutRequest.getCustomerId());
                    }
                    purchaseBaseRequest.setSubject(null);
                    purchaseBaseRequest.setPurchaseRequest(purchaseRequest);
                    // Enum.valueOf needs userRole to spell a RoleEnum constant exactly; a null
                    // role throws NullPointerException and an unknown name throws
                    // IllegalArgumentException.
                    accessTokenSubjectContext.setRole(FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(loadFundsActivity.userRole));
                    accessTokenSubjectContext.setSubject(null);
                    accessTokenSubjectContext.setUniqueDeviceAppId(Util.getAndroidId());
                    if (loadFundsActivity.userRole != null) {
                        UserInfoModelDO userInfo = loadFundsActivity.userInfo;
                        // The login email is sent only for a Registered role, compared ignoring
                        // case, and only when the whole userInfo chain down to a non-empty email
                        // is present.
                        if (userInfo != null && userInfo.getCustomer() != null && loadFundsActivity.userInfo.getCustomer().getCustomerSecurity() != null && loadFundsActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail() != null && !TextUtils.isEmpty(loadFundsActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail()) && loadFundsActivity.userRole.equalsIgnoreCase(Customer.TypeEnum.Registered.name())) {
                            accessTokenSubjectContext.setUserEnteredLogin(loadFundsActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail());
                        }
                    }
                    // The fare media tuple pairs the card's visible id with the fare card type and
                    // a fixed third value.
                    FareMediaTypeSystemStringSystemStringTuple systemStringSystemStringTuple = new FareMediaTypeSystemStringSystemStringTuple();
                    systemStringSystemStringTuple.setMItem1(loadFundsActivity.fareMedia.getVisibleId());
                    systemStringSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
                    systemStringSystemStringTuple.setMItem3("GnD");
                    accessTokenSubjectContext.setFareMediaInfo(systemStringSystemStringTuple);
                    purchaseBaseRequest.setContext(accessTokenSubjectContext);
                    purchaseBaseRequest.setPaymentDetailId(paymentDetailId);
                    LoadFundsVM loadFundsVM = loadFundsActivity.viewModel;
                    // The outcome arrives through balance (paymentResult keeps the checkout response), observed right after the
                    // call is started.
                    loadFundsVM.collectApiCall(loadFundsVM.getDataSource().getPfmDataSource().getPurchase(purchaseBaseRequest), new LoadFundsResultHandler(loadFundsVM, 8), new LoadFundsResultHandler(loadFundsVM, 9), new CompletionCallback(23));
                    loadFundsActivity.viewModel.getBalance().observe(loadFundsActivity, new LoadFundsObserver(loadFundsActivity, 0));
                    return;
                }
                // Fallback when Google Pay is not used: the order goes to the payment page, which
                // returns its result under request code 110.
                loadFundsActivity.dismissProgressDialog();
                Order order = orderResponse.getOrder();
                loadFundsActivity.dismissProgressDialog();
                Intent intent = new Intent(loadFundsActivity, PaymentPageActivity.class);
                // The NFC source is chosen only when NFC loading was set on the activity and the
                // e-purse NFC preference is still on.
                if (loadFundsActivity.nfcLoad && loadFundsActivity.sharedPreferences.getBoolean("is_nfc_e_purse_load_enabled")) {
                    intent.putExtra("Source", "MA_FUND_NFC");
                } else {
                    intent.putExtra("Source", "MA_FUND_NONNFC");
                }
                intent.putExtra("SourceInfo", order);
                intent.putExtra("FareMedia", loadFundsActivity.fareMedia);
                intent.putExtra("UserType", loadFundsActivity.customerType);
                intent.putExtra("PaymentMeanId", loadFundsActivity.paymentMeanId);
                intent.putExtra("CustomerId", loadFundsActivity.checkoutRequest.getCustomerId());
                intent.putExtra("customer", loadFundsActivity.customer);
                intent.putExtra("CardNumber", loadFundsActivity.cardNumber);
                intent.putExtra("SubscriptionForMedia", loadFundsActivity.subscriptionForMedia);
                intent.putExtra("CardStateCode", loadFundsActivity.fareMedia.getCardStateCode());
                intent.putExtra("FareMediaStatus", loadFundsActivity.fareMedia.getStatus());
                intent.putExtra("RepairStageId", loadFundsActivity.fareMedia.getRepairStageId());
                intent.putExtra("isCardSuccessScreen", loadFundsActivity.cardSuccessScreen);
                // The checkout response travels with the order so the payment page has the cart
                // data as well.
                intent.putExtra("automateSingleItemCheckoutResponse", automateSingleItemCheckoutResponse);
                loadFundsActivity.startActivityForResult(intent, 110);
                return;
            }
            // Handles the order created after checkout on the pass purchase screen.
            case 2: {
                IxdaVikActivity ixdaVikActivity = (IxdaVikActivity)this.activity;
                PaymentData paymentData = (PaymentData)this.payload;
                boolean withPaymentAgreement = this.withPaymentAgreement;
                AutomateSingleItemCheckoutResponse automateSingleItemCheckoutResponse = (AutomateSingleItemCheckoutResponse)this.extra;
                OrderResponse orderResponse = (OrderResponse)value;
                int defaultCode = IxdaVikActivity.defaultCode;
                // A null order is ignored without closing the progress dialog or showing an error.
                if (orderResponse == null) return;
                // Acts only after a buy tap and clears the flag at once, so later emissions, such
                // as the last value redelivered to a new observer, are ignored until the flag is
                // set again.
                if (!ixdaVikActivity.buyClicked) return;
                ixdaVikActivity.buyClicked = false;
                // Unlike branch 3, this branch requires the order's AFMS sales id rather than its
                // id.
                if (orderResponse.getSuccess() != null && orderResponse.getSuccess().booleanValue() && orderResponse.getOrder() != null && orderResponse.getOrder().getAFMSSalesId() != null) {
                    // Bank account payments continue in the callback with code 13 after the access
                    // token is refreshed, carrying the order response.
                    if (ixdaVikActivity.bankAccountSelected) {
                        ixdaVikActivity.validateAccessToken(new androidx.compose.foundation.text.AppCallback(13, ixdaVikActivity, orderResponse), "IxdaVikActivity", UserInfoCallType.Refresh_Token);
                        return;
                    }
                    // Direct Google Pay purchase needs the request flag, payment data and the
                    // agreement flag; otherwise the payment page is opened below.
                    if (ixdaVikActivity.androidPayRequested && paymentData != null && withPaymentAgreement) {
                        String paymentDetailId = ixdaVikActivity.paymentMeanId;
                        PurchaseBaseRequest purchaseBaseRequest = new PurchaseBaseRequest();
                        PurchaseRequest purchaseRequest = new PurchaseRequest();
                        // The charged amount is the product price, converted from its string form
                        // to cents.
                        purchaseRequest.setAmount(Util.toCents(String.valueOf(ixdaVikActivity.productPrice)));
                        purchaseRequest.setOrderId(automateSingleItemCheckoutResponse.getCheckoutCart().getOrder().getAFMSSalesId());
                        purchaseRequest.setStatusCheck(false);
                        purchaseRequest.setChannelType(PurchaseRequest.ChannelTypeEnum.SELF_MOBILE_APP);
                        purchaseRequest.setMediaType(PurchaseRequest.MediaTypeEnum.STRVC);
                        purchaseRequest.setPurchaseType(PurchaseRequest.PurchaseTypeEnum.ADHOC);
                        PaymentMethod paymentMethod = new PaymentMethod();
                        paymentMethod.setGoogleWallet(AndroidPayService.parseGoogleWallet(ixdaVikActivity.getPaymentData_()));
                        purchaseRequest.setPaymentMethod(paymentMethod);
                        // nfcLoad is set on the activity inside the expression: false without an
                        // NFC adapter, otherwise the stored preference, and the same value goes
                        // into the request.
                        purchaseBaseRequest.setNFCEnabled((ixdaVikActivity.nfcLoad = ((NfcManager)ixdaVikActivity.getSystemService("nfc")).getDefaultAdapter() != null ? ixdaVikActivity.sharedPreferences.getBoolean("is_nfc_e_purse_load_enabled") : false));
                        Map<String, String> map = automateSingleItemCheckoutResponse.getCookies();
                        if (map == null) {
                            map = new HashMap<String, String>();
                        }
                        // The cid cookie uses the checkout request's customer id, while the
                        // context below uses the activity's customerId field.
                        map.put("cid", ixdaVikActivity.checkoutRequest.getCustomerId());
                        purchaseBaseRequest.setCookies(map);
                        FareManagementWebApiModelsAccessTokenSubjectContext accessTokenSubjectContext = new FareManagementWebApiModelsAccessTokenSubjectContext();
                        if (!TextUtils.isEmpty(ixdaVikActivity.customerId)) {
                            accessTokenSubjectContext.setCustomerId(ixdaVikActivity.customerId);
                            purchaseRequest.setCustomerId(ixdaVikActivity.customerId);
                            accessTokenSubjectContext.setClientId(ixdaVikActivity.customerId);
                        }
                        purchaseBaseRequest.setSubject(null);
                        purchaseBaseRequest.setPurchaseRequest(purchaseRequest);
                        // As in branch 3, valueOf needs userRole to name a RoleEnum constant
                        // exactly, or it throws.
                        accessTokenSubjectContext.setRole(FareManagementWebApiModelsAccessTokenSubjectContext.RoleEnum.valueOf(ixdaVikActivity.userRole));
                        accessTokenSubjectContext.setSubject(null);
                        accessTokenSubjectContext.setUniqueDeviceAppId(Util.getAndroidId());
                        // If the role or any part of the email chain is missing, the login is sent
                        // as an empty string; if all are present but the role is not Registered,
                        // it is left unset.
                        if (ixdaVikActivity.userRole != null && ixdaVikActivity.userInfo != null && ixdaVikActivity.userInfo.getCustomer() != null && ixdaVikActivity.userInfo.getCustomer().getCustomerSecurity() != null && ixdaVikActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail() != null && !TextUtils.isEmpty(ixdaVikActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail())) {
                            if (ixdaVikActivity.userRole.equalsIgnoreCase(Customer.TypeEnum.Registered.name())) {
                                accessTokenSubjectContext.setUserEnteredLogin(ixdaVikActivity.userInfo.getCustomer().getCustomerSecurity().getLoginEmail());
                            }
                        } else {
                            accessTokenSubjectContext.setUserEnteredLogin("");
                        }
                        FareMediaTypeSystemStringSystemStringTuple systemStringSystemStringTuple = new FareMediaTypeSystemStringSystemStringTuple();
                        systemStringSystemStringTuple.setMItem1(ixdaVikActivity.fareMedia.getVisibleId());
                        systemStringSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
                        systemStringSystemStringTuple.setMItem3("GnD");
                        accessTokenSubjectContext.setFareMediaInfo(systemStringSystemStringTuple);
                        purchaseBaseRequest.setContext(accessTokenSubjectContext);
                        purchaseBaseRequest.setPaymentDetailId(paymentDetailId);
                        IxdaVikVM ixdaVikVM = ixdaVikActivity.viewModel;
                        // Result handlers 10 and 11 take the outcome of the purchase call, and the
                        // completion callback does nothing but return Unit.
                        ixdaVikVM.collectApiCall(ixdaVikVM.getRemoteDataSource().getPfmDataSource().getPurchase(purchaseBaseRequest), new IxdaVikResultHandler(ixdaVikVM, 10), new IxdaVikResultHandler(ixdaVikVM, 11), () -> kotlin.Unit.INSTANCE);
                        // The purchase outcome is picked up through the purchase response
                        // LiveData, observed here once the call has been started.
                        ixdaVikActivity.viewModel.getPurchaseResponse().observe(ixdaVikActivity, new IxdaVikResultObserver(ixdaVikActivity, 1));
                        return;
                    }
                    // Without Google Pay, the order is handed to the payment page.
                    Order order = orderResponse.getOrder();
                    Intent intent = new Intent(ixdaVikActivity, PaymentPageActivity.class);
                    // Pass purchases check the period-pass NFC preference, not the e-purse one
                    // used for loading funds.
                    if (ixdaVikActivity.nfcLoad && ixdaVikActivity.sharedPreferences.getBoolean("is_nfc_period_pass_load_enabled")) {
                        intent.putExtra("Source", "MA_PASS_NFC");
                    } else {
                        intent.putExtra("Source", "MA_PASS_NONNFC");
                    }
                    intent.putExtra("SourceInfo", order);
                    intent.putExtra("FareMedia", ixdaVikActivity.fareMedia);
                    // The user type follows only whether a customer id is known: present means
                    // Registered, absent means Anonymous.
                    if (ixdaVikActivity.customerId != null) {
                        intent.putExtra("UserType", Customer.TypeEnum.Registered.getValue());
                    } else {
                        intent.putExtra("UserType", Customer.TypeEnum.Anonymous.getValue());
                    }
                    intent.putExtra("PaymentMeanId", ixdaVikActivity.paymentMeanId);
                    intent.putExtra("CustomerId", ixdaVikActivity.customerId);
                    intent.putExtra("automateSingleItemCheckoutResponse", automateSingleItemCheckoutResponse);
                    // Started without a request code, so no result comes back to this screen; the
                    // dialog is closed after the launch.
                    ixdaVikActivity.startActivity(intent);
                    ixdaVikActivity.dismissProgressDialog();
                    return;
                }
                // Any unusable order shows a blocking error dialog with generic title, message and
                // close text.
                ixdaVikActivity.dismissProgressDialog();
                Util.showDialog(ixdaVikActivity, ixdaVikActivity.getString(R.string.technicalerror), ixdaVikActivity.getString(R.string.default_error_message), ixdaVikActivity.getString(R.string.default_close));
                return;
            }
            // Routes API errors on the pass screen to the activity's shared error handling with a
            // retry action.
            case 1: {
                IxdaVikActivity ixdaVikActivity = (IxdaVikActivity)this.activity;
                PaymentData paymentData = (PaymentData)this.extra;
                String paymentType = (String)this.payload;
                ErrorMap errorMap = (ErrorMap)value;
                int defaultCode = IxdaVikActivity.defaultCode;
                // Only errors from the single-item checkout service are handled here; errors
                // tagged with any other service are ignored. value must be a non-null ErrorMap.
                if (errorMap.key != Service.SINGLE_ITEM_CHECKOUT) return;
                // The retry starts the purchase again with the same payment data, NFC flag and
                // payment type.
                ixdaVikActivity.handleApiError((DataError)errorMap.value, () -> ixdaVikActivity.startPurchase(paymentData, withPaymentAgreement, paymentType));
                return;
            }
            // The empty case leaves the switch, so branch 0 runs the code after it.
            case 0: 
        }
        // The autoload eligibility check returns a boolean result; the progress dialog is closed
        // before anything else, even when the response is empty.
        CommonBooleanResponse booleanResponse = (CommonBooleanResponse)value;
        int zero = SetUpAutoLoadActivity.DEFAULT_VALUE;
        ((SetUpAutoLoadActivity)this.activity).dismissProgressDialog();
        // A missing response or result ends handling with no message and no change on screen.
        if (booleanResponse == null) return;
        if (booleanResponse.getResult() == null) return;
        // When autoload is allowed, the next step depends on the agreement flag and then on the
        // payment type.
        if (booleanResponse.getResult().booleanValue()) {
            // With a stored agreement, the selected payment option's agreement is added; with no
            // option selected nothing happens.
            if (this.withPaymentAgreement) {
                if (((SetUpAutoLoadActivity)this.activity).payOptionsAdapter.getSelectedConfiguration() == null) return;
                ((SetUpAutoLoadActivity)this.activity).addPaymentAgreement(((SetUpAutoLoadActivity)this.activity).payOptionsAdapter.getSelectedConfiguration().getPaymentAgreement());
                return;
            }
            // An ad hoc card payment type opens the payment screen to set up the subscription; the
            // type is compared ignoring case against the enum constant's name.
            String paymentType = (String)this.payload;
            if (paymentType != null && paymentType.equalsIgnoreCase(PanNickName.NickName.PAYMENT_ADHOC_FMS.name())) {
                SetUpAutoLoadActivity setUpAutoLoadActivity = (SetUpAutoLoadActivity)this.activity;
                SubscriptionInstance subscriptionInstance = setUpAutoLoadActivity.subscriptionInstance;
                // The amount sent to the payment screen and written to diagnostics comes from the
                // eligibility request, not from the amount field.
                String amountProgValue = String.valueOf(((IsAutoloadAllowedWithBalanceRequest)this.extra).getAutoLoadAmount());
                ((SetUpAutoLoadActivity)this.activity).dismissProgressDialog();
                // Collects context lines that are logged with any exception thrown while the
                // payment screen is prepared.
                ArrayList<String> arrayList = new ArrayList<String>();
                try {
                    arrayList.add("DeviceID: " + Util.getAndroidId());
                    // A fare media is required to build the subscription; without one the attempt
                    // is logged and an error dialog is shown.
                    if (((SetUpAutoLoadActivity)this.activity).fareMedia != null) {
                        arrayList.add("mFareMedia: not null");
                        arrayList.add("amount:" + amountProgValue);
                        // With no option selected, the subscription keeps its current payment
                        // agreement, which must be non-null for setMedia below.
                        if (((SetUpAutoLoadActivity)this.activity).payOptionsAdapter.getSelectedConfiguration() != null) {
                            subscriptionInstance.setPaymentAgreement(((SetUpAutoLoadActivity)this.activity).payOptionsAdapter.getSelectedConfiguration().getPaymentAgreement());
                        }
                        Intent intent = new Intent(this.activity, PaymentSubActivity.class);
                        intent.putExtra("CustomerId", ((SetUpAutoLoadActivity)this.activity).customerId);
                        intent.putExtra("Source", "MA_AUTOLOAD");
                        PaymentAgreement paymentAgreement = subscriptionInstance.getPaymentAgreement();
                        paymentAgreement.setMedia(((SetUpAutoLoadActivity)this.activity).fareMedia);
                        subscriptionInstance.setPaymentAgreement(paymentAgreement);
                        intent.putExtra("SourceInfo", subscriptionInstance);
                        intent.putExtra("FareMedia", ((SetUpAutoLoadActivity)this.activity).fareMedia);
                        // Create is sent when the screen's subscription type equals the
                        // create-auto-renew condition value; any other type is treated as an
                        // update.
                        if (((SetUpAutoLoadActivity)this.activity).subscriptionType == GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue()) {
                            intent.putExtra("Action", "Create");
                        } else {
                            intent.putExtra("Action", "Update");
                        }
                        intent.putExtra("amount", amountProgValue);
                        // The same subscriptionInstance field is read again, and the media,
                        // product and type are set on it before it is added as a second extra.
                        subscriptionInstance = ((SetUpAutoLoadActivity)this.activity).subscriptionInstance;
                        subscriptionInstance.setMedia(((SetUpAutoLoadActivity)this.activity).fareMedia);
                        Product product = subscriptionInstance.getProduct();
                        // Input text is parsed with a comma turned into a dot and then rounded,
                        // e.g. "12,6" becomes 12.6 and then 13; empty or non-numeric text throws
                        // NumberFormatException, which the catch below logs.
                        product.setAmount((int)Math.round(Double.parseDouble(((SetUpAutoLoadActivity)this.activity).amountInput.getText().toString().replace(',', '.'))));
                        product.setThreshold((int)Math.round(Double.parseDouble(((SetUpAutoLoadActivity)this.activity).thresholdInput.getText().toString().replace(',', '.'))));
                        subscriptionInstance.setProduct(product);
                        // Autoload subscriptions are marked Automatic before being passed on.
                        subscriptionInstance.setSubscriptionType(SusbscriptionTypeEnum.Automatic.getValue());
                        intent.putExtra("subscriptionInstance", subscriptionInstance);
                        ((SetUpAutoLoadActivity)this.activity).startActivity(intent);
                        return;
                    }
                    // Missing fare media is recorded in the diagnostics list and also reported as
                    // an analytics event.
                    arrayList.add("mFareMedia: null");
                    Bundle bundle = new Bundle();
                    // The event message joins the state, amount, device id and time in seconds
                    // with vertical bars.
                    bundle.putString("Exception_message", "FareMedia:Null|amount:" + amountProgValue + "|dID:" + Util.getAndroidId() + "|time:" + Util.getUnixTimeSeconds());
                    ((SetUpAutoLoadActivity)this.activity).logAnalyticsEvent("NULL_DATA", "SetUpAutoLoadActivity", bundle);
                    // The dialog title is found by the resource name "technicalerror" at run time,
                    // while message and button use fixed resource ids.
                    Util.showDialog(this.activity, ((SetUpAutoLoadActivity)this.activity).getString(((SetUpAutoLoadActivity)this.activity).getResources().getIdentifier("technicalerror", "string", ((SetUpAutoLoadActivity)this.activity).getPackageName())), ((SetUpAutoLoadActivity)this.activity).getString(R.string.default_error_message), ((SetUpAutoLoadActivity)this.activity).getString(R.string.default_close));
                    return;
                }
                catch (Exception exception) {
                    // Any exception is logged together with the diagnostic lines gathered so far;
                    // the user sees no message.
                    com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(arrayList, exception);
                    return;
                }
            }
            // Other payment types without an agreement update the existing subscription with the
            // selected option's agreement, and do nothing if none is selected.
            if (((SetUpAutoLoadActivity)this.activity).payOptionsAdapter.getSelectedConfiguration() == null) return;
            ((SetUpAutoLoadActivity)this.activity).updateSubscription(((SetUpAutoLoadActivity)this.activity).payOptionsAdapter.getSelectedConfiguration().getPaymentAgreement());
            return;
        }
        // When autoload is not allowed, the amount field is marked invalid and the server error is
        // shown under it.
        String error = booleanResponse.getError();
        // The red tint marks the amount input as failed.
        ColorStateList colorStateList = ColorStateList.valueOf(((SetUpAutoLoadActivity)this.activity).getResources().getColor(android.R.color.holo_red_dark));
        ((SetUpAutoLoadActivity)this.activity).amountInput.setBackgroundTintList(colorStateList);
        ((SetUpAutoLoadActivity)this.activity).amountErrorLayout.setVisibility(View.VISIBLE);
        // The error text is looked up from the server error; if the lookup throws, the text falls
        // back to the technical error resource found by name.
        try {
            ((SetUpAutoLoadActivity)this.activity).amountErrorText.setText(((SetUpAutoLoadActivity)this.activity).getErrorMessageId(error, "SetUpAutoLoadActivity"));
        }
        catch (Exception exception) {
            ((SetUpAutoLoadActivity)this.activity).amountErrorText.setText(((SetUpAutoLoadActivity)this.activity).getResources().getIdentifier("technicalerror", "string", ((SetUpAutoLoadActivity)this.activity).getPackageName()));
        }
        ((SetUpAutoLoadActivity)this.activity).amountInput.setTextColor(((SetUpAutoLoadActivity)this.activity).getResources().getColor(R.color.validation_failed_error_text_color));
    }
}
