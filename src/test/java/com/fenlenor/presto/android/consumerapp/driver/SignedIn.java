package com.fenlenor.presto.android.consumerapp.driver;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.encryption.KeyStoreEncryptionManager;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.common.util.Utility;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.CustomerGetResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.b2cLayer.B2cUtils;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard.dataClass.AccountGetResponse;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.android.gms.wallet.PaymentsClient;

import android.provider.Settings;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import stubs.device.AndroidKeyStoreStandIn;

/**
 * What a finished sign-in leaves in the app, for tests of the screens behind it: the stub
 * backend's user signs in at its token service, and the app keeps the token, the registered
 * login flags and the user info built from the stub's account/get and pii/customer/get.
 */
public final class SignedIn {
    private SignedIn() {
    }

    public static UserInfoModelDO asStubUser() throws Exception {
        return as(BackendState.USER_EMAIL);
    }

    /** Signs in the stub user with this email (the stub's users share one password). */
    public static UserInfoModelDO as(String email) throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The device: its keystore, and the ANDROID_ID Robolectric does not give, which every device has.
        AndroidKeyStoreStandIn.install();
        // Each test's application has a new files directory: the keys of an earlier one would not
        // open it (the token key file is written only with a new key pair).
        AndroidKeyStoreStandIn.forgetKeys();
        // A new process starts with no token store and no last tap; the JVM keeps the last test's.
        KeyStoreEncryptionManager.instance = null;
        AppBaseActivity.lastClickTime = 0L;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        String form = "grant_type=password&username=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(BackendState.USER_PASSWORD, "UTF-8");
        String token = JsonParser.parseString(post("login.host/oauth2/v2.0/token", form, null,
                "application/x-www-form-urlencoded")).getAsJsonObject().get("access_token").getAsString();
        B2cUtils.INSTANCE.saveAccessToken(app, token);
        // The sign-in's onAuthenticated keeps the token's claims in the application.
        app.setB2CClaims(Util.parseB2CClaims(token, null));
        AppSharePreferences prefs = AppSharePreferences.getInstance(app);
        RefreshDataViewModel.Companion.setLoggedInPreferences(prefs);
        prefs.putString("mUserRole", "Registered");
        Gson gson = new Gson();
        AccountGetResponse account = gson.fromJson(post("ats.host/account/get", "{}", token, "application/json"),
                AccountGetResponse.class);
        CustomerGetResponse customer = gson.fromJson(post("ats.host/pii/customer/get", "{}", token, "application/json"),
                CustomerGetResponse.class);
        MediaInstanceHelper.INSTANCE.setAccount(account.getAccount());
        MediaInstanceHelper.INSTANCE.setCustomer(customer.getCustomer());
        UserInfoModelDO info = Utility.INSTANCE.buildUserInfoModel(customer.getCustomer(), account.getAccount());
        app.setUserInfoModelDO(info);
        return info;
    }

    /** The signed-in user's next Google Pay payment is paid: the gateway's ticket that the token carries is paid
     *  at the gateway (a test's own call on the wallet stand-in). Returns that ticket. */
    public static String payNextGooglePay() throws Exception {
        String ticket = nextGooglePay();
        StubBackend.state().payTicket(ticket);
        return ticket;
    }

    /** The signed-in user's next Google Pay sheet answers with a token that carries a new gateway ticket (a test's own
     *  call on the wallet stand-in); the gateway leaves it unpaid, so the payment is declined. Returns that ticket. */
    public static String nextGooglePay() throws Exception {
        String token = B2cUtils.INSTANCE.getStoredTokens(RuntimeEnvironment.getApplication()).getFirst();
        String ticket = JsonParser.parseString(post("ats.host/acquirer/getTicket", "{}", token, "application/json"))
                .getAsJsonObject().get("ticket").getAsString();
        PaymentsClient.setPaidForTest("{\"paymentMethodData\":{\"info\":{\"cardNetwork\":\"VISA\"},\"tokenizationData\":"
                + "{\"type\":\"PAYMENT_GATEWAY\",\"token\":\"{\\\"signature\\\":\\\"sig\\\",\\\"protocolVersion\\\":\\\"ECv2\\\","
                + "\\\"signedMessage\\\":\\\"" + ticket + "\\\"}\"}}}");
        return ticket;
    }

    public static String post(String hostAndPath, String body, String token, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StubBackend.PROPERTY).replaceAll("/$", "")
                + "/" + hostAndPath).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
