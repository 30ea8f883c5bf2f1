/*
 * Runs a card payment inside a WebView by loading a bundled HTML page with the ticket id and
 * checkout script URL filled in, then listens to the page through a JavaScript bridge named
 * "android". The page reports events through the annotated callbacks. handleResponse turns each
 * event into one of three outcomes: finish with a result, block back navigation while a submission
 * is pending, or reset the progress dialog and allow back again. The backAllowed flag and
 * progressDialog3 are shared by the bridge callbacks and the WebViewClient. A static snackbar in
 * the base activity carries a security notice that handleResponse dismisses on each event.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.monaris;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class VcMonarisPaymentActivity extends AppBaseActivity {

    /**
     * Used as the child index when the custom snackbar content is added, so it is placed first
     * (index 0) inside the snackbar layout.
     */
    public static final int defaultFlag = 0b0;
    public WebView webView;
    /**
     * At most one instance is kept: showProgressDialog dismisses any previous dialog before it
     * creates a new one.
     */
    public ProgressDialog progressDialog3;
    public final String paymentUrl = "https://gateway.moneris.com/chkt/js/chkt_v1.00.js";
    /**
     * Read from the launching intent, substituted into the page as %ticketID%, and returned as the
     * "ticket" extra on a completed payment.
     */
    public String ticketId = "";
    /**
     * Whether back navigation is allowed; cleared once the payment has been submitted
     * and set again when the page finishes loading or the payment does not go through.
     */
    public boolean backAllowed = true;

    @Override
    public void injectComponent(final SystemComponent systemAppComponent) {
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    /**
     * While a submission is pending, back is ignored. Otherwise the activity finishes with result
     * code 1001 and the extra onBackPressClick=true.
     */
    @Override
    public void onBackPressed() {
        if (backAllowed) {
            finishWithResult("onBackPressClick", false);
        }
    }

    /**
     * With isTerminatedWithResponse true, the result is 1000 with "Status" set to the raw response
     * string and "ticket" set to ticketId. Otherwise the result is 1001, and the onBackPressClick
     * extra is added only for that exact response. For example, ("failed", false) gives 1001 with
     * no extras.
     */
    public void finishWithResult(String response, boolean isTerminatedWithResponse) {
        Intent returnedIntent = new Intent();
        if (isTerminatedWithResponse) {
            returnedIntent.putExtra("Status", response);
            returnedIntent.putExtra("ticket", ticketId);
            setResult(1000, returnedIntent);
        } else {
            if (response.equals("onBackPressClick")) {
                returnedIntent.putExtra("onBackPressClick", true);
            }
            setResult(1001, returnedIntent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monaris_payment);

        webView = (WebView) findViewById(R.id.webViewPayment);

        // Without a non-null ticketId extra, the page is never set up and the activity finishes
        // with 1001. The action bar code below still runs afterwards.
        if (getIntent().getExtras() != null && !getIntent().getExtras().isEmpty() &&
                getIntent().getExtras().getString("ticketId") != null) {
            ticketId = getIntent().getExtras().getString("ticketId");
            try {
                WebSettings mWebSettings = webView.getSettings();
                // JavaScript must be on because the page drives the whole flow by calling the
                // bridge methods below.
                mWebSettings.setJavaScriptEnabled(true);
                mWebSettings.setDefaultTextEncodingName("UTF-8");
                mWebSettings.setSaveFormData(false);
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.clearSslPreferences();
                webView.clearMatches();
                // Exposes this activity's @JavascriptInterface methods to page scripts as
                // android.<method>(json).
                webView.addJavascriptInterface(this, "android");
                webView.setWebViewClient(new PaymentWebViewClient());

                // Consuming long presses, together with the flags below, keeps text selection and
                // context menus from appearing over the payment form.
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }

                });

                webView.setLongClickable(false);
                webView.setHapticFeedbackEnabled(false);

                final String p_ticketId = ticketId;

                // readLine strips line breaks, so the page's lines are joined without separators.
                // If reading fails, whatever was read so far is still used.
                StringBuilder buf = new StringBuilder();
                try {
                    InputStream json = this.getAssets().open("html/moneris_payment.html");
                    BufferedReader in = new BufferedReader(new InputStreamReader(json));
                    String str;
                    while ((str = in.readLine()) != null) {
                        buf.append(str);
                    }
                } catch (Exception e) {
                    LoggerImp.getInstance().d("MONERIS -> Exception file");
                }
                String html_data = buf.toString();
                // replaceAll treats each placeholder as a regular expression and the replacement
                // as a replacement pattern, so the substituted values are inserted literally only
                // if they contain no '$' or '\\'.
                html_data = html_data.replaceAll("%ticketID%", p_ticketId);
                html_data = html_data.replaceAll("%MODE%", "prod");
                html_data = html_data.replaceAll("%mPaymentURL%", paymentUrl);
                webView.loadDataWithBaseURL("file:///android_asset/html/moneris_payment.html", html_data, "text/html", "utf-8", null);
            } catch (Exception e) {
                LoggerImp.getInstance().d("MONERIS -> Exception");
            }

        } else {
            finishWithResult("failed", false);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setActionBarTitle(getString(R.string.label_payment_details));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bridge so the WebView no longer holds callbacks into this finished activity.
        webView.removeJavascriptInterface("android");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button follows the same rule as the back key and returns false whether or
        // not it acted.
        if (item.getItemId() == android.R.id.home) {
            if (backAllowed) {
                onBackPressed();
            }
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the security notice only when response_code is "001". Malformed JSON or a missing key
     * is logged and ignored.
     */
    @JavascriptInterface
    public void myPageLoad(String data) {
        try {
            JSONObject dataArray = new JSONObject(data);
            String responseCode = dataArray.getString("response_code");
            if (responseCode.equalsIgnoreCase("001")) {
                showPaymentSnackbar();
            }
        } catch (JSONException exp) {
            LoggerImp.getInstance().d("MONERIS -> myPageLoad Error : " + exp.getMessage());
        }
    }

    /**
     * Any validation event ends the wait: the dialog is closed and back is allowed again.
     */
    @JavascriptInterface
    public void myValidationEvent(String data) {
        dismissProgressDialog();
        backAllowed = true;
    }

    /**
     * Error and cancel pass false, but handleResponse only finishes on a payment_complete handler,
     * so these normally just reset the state.
     */
    @JavascriptInterface
    public void myErrorEvent(String data) {
        handleResponse(data, false);
    }

    @JavascriptInterface
    public void myCancelTransaction(String data) {
        handleResponse(data, false);
    }

    /**
     * Submitted, receipt and complete pass true, so a payment_complete handler finishes with
     * result 1000.
     */
    @JavascriptInterface
    public void myPaymentSubmitted(String data) {
        handleResponse(data, true);
    }

    @JavascriptInterface
    public void myPaymentReceipt(String data) {
        handleResponse(data, true);
    }

    @JavascriptInterface
    public void myPaymentComplete(String data) {
        handleResponse(data, true);
    }

    /**
     * Example: {"response_code":"001","handler":"payment_complete"} calls finishWithResult(data,
     * status). With handler "payment_submitted", back is blocked and the dialog stays up. Any
     * other handler, any other code, or unparsable data closes the dialog and allows back.
     */
    public void handleResponse(String data, boolean status) {

        try {
            // The notice from showPaymentSnackbar lives in a static field on the base activity, so
            // it is cleared here before every event is handled.
            Snackbar snackbar1 = AppBaseActivity.snackbar;
            if (snackbar1 != null && snackbar1.isShown()) {
                AppBaseActivity.snackbar.dismiss();
            }

            JSONObject dataArray = new JSONObject(data);
            String responseCode = dataArray.getString("response_code");

            if (responseCode.equalsIgnoreCase("001")) {
                if (dataArray.getString("handler").equalsIgnoreCase("payment_complete")) {
                    finishWithResult(data, status);
                } else if (dataArray.getString("handler").equalsIgnoreCase("payment_submitted")) {
                    backAllowed = false;
                } else {
                    dismissProgressDialog();
                    backAllowed = true;
                }

            } else {
                dismissProgressDialog();
                backAllowed = true;
            }
        } catch (JSONException exp) {
            exp.getMessage();
            dismissProgressDialog();
            backAllowed = true;
        }
    }

    /**
     * Keeps all navigation inside this WebView and ties the progress dialog to page loads.
     */
    public class PaymentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The bridge answers the payment page (the app's own file) alone: another site loads without it
            if (!"file".equals(request.getUrl().getScheme())) {
                view.removeJavascriptInterface("android");
            }
            // The request is reloaded into the same WebView and marked handled, so no external
            // browser is opened.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        /**
         * Every finished load closes the dialog and allows back again, including loads that follow
         * a submitted payment.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            dismissProgressDialog();
            backAllowed = true;
            super.onPageFinished(view, url);
        }

        /**
         * A fresh, non-cancelable dialog is shown at the start of each load.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProgressDialog();
            super.onPageStarted(view, url, favicon);
        }
    }

    public class JavaScriptInterface {
    }

    /**
     * Builds an indefinite, top-aligned notice. It is anchored to the action bar's custom view
     * when there is an action bar, otherwise to the content view. The top margin is 36 or 5
     * dimension units depending on that choice. It stays up until the close button or
     * handleResponse dismisses it.
     */
    public void showPaymentSnackbar() {
        if (getSupportActionBar() != null) {
            AppBaseActivity.snackbar = Snackbar.make((TextView) getSupportActionBar().getCustomView(), "", Snackbar.LENGTH_INDEFINITE);
        } else {
            AppBaseActivity.snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        }
        String snackbarMessage = getString(R.string.payment_security_msg);

        Snackbar.SnackbarLayout snackView = (Snackbar.SnackbarLayout) AppBaseActivity.snackbar.getView();
        TextView mainTextView = (TextView) snackView.findViewById(R.id.snackbar_text);

        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) snackView.getLayoutParams());
        // The layout direction is set right-to-left on the params that position the snackbar view.
        layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        layoutParams.gravity = Gravity.TOP;
        if (getSupportActionBar() != null) {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.margin_36);
        } else {
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.margin_5);
        }

        snackView.setPadding((int) getResources().getDimension(R.dimen.margin_8), (int) getResources().getDimension(R.dimen.margin_7), 0, (int) getResources().getDimension(R.dimen.margin_7));
        snackView.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        AppBaseActivity.snackbar.getView().setBackgroundColor(getResources().getColor(R.color.color_FDD835));
        // The built-in text is hidden so only the inflated layout's text and close button are
        // visible.
        mainTextView.setVisibility(View.INVISIBLE);
        snackView.setLayoutParams(layoutParams);
        LayoutInflater mInflater = getLayoutInflater();
        View customView = mInflater.inflate(R.layout.snackbar_layout, null);
        TextView tv = (TextView) customView.findViewById(R.id.snackbartext);
        RelativeLayout snackbarLayout = (RelativeLayout) customView.findViewById(R.id.llSnackbarLayout);
        snackbarLayout.setBackgroundColor(getResources().getColor(R.color.color_FDD835));
        tv.setTextColor(getResources().getColor(R.color.black));
        tv.setText(snackbarMessage);
        tv.setContentDescription(snackbarMessage);
        Button closeButton = (Button) customView.findViewById(R.id.closeButtonSnack);
        closeButton.setBackground(baseApplication.getDrawable(R.drawable.ic_clear_black_24dp));
        closeButton.setOnClickListener(view -> {
            AppBaseActivity.snackbar.dismiss();
        });
        snackView.addView(customView, defaultFlag);
        AppBaseActivity.snackbar.show();

        //TalkBack accessibility
        if (isTalkBackEnabled()) {
            ScheduledExecutorService ses = Executors.newSingleThreadScheduledExecutor();
            ses.schedule(new Runnable() {
                public void run() {
                    snackView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 50, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Any exception while dismissing is swallowed, so callers can call this at any time, even when
     * no dialog exists.
     */
    @Override
    public void dismissProgressDialog() {
        try {
            if (progressDialog3 != null && progressDialog3.isShowing()) {
                progressDialog3.dismiss();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Dismissing first keeps repeated page starts from stacking dialogs. Failures to show are
     * swallowed.
     */
    @Override
    public void showProgressDialog() {
        try {
            dismissProgressDialog();
            progressDialog3 = new ProgressDialog(this, R.style.progressDialogTheme);
            progressDialog3.setCancelable(false);
            progressDialog3.setCanceledOnTouchOutside(false);
            progressDialog3.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            progressDialog3.show();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
