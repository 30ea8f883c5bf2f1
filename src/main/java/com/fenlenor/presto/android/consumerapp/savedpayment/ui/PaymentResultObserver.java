/*
 * Turns the results of the payment page's network calls into screen actions, using one observer
 * instance for each kind of call, chosen by the type passed to the constructor. Each onChanged
 * casts the posted value to the model for that kind. Failures are reported through the activity
 * with a short call code (GT, COWT, CRPM) and a detail, then shown as an error or dialog. An
 * approved ticket sets up the web view and loads the payment form; a completed order either
 * fetches pending orders or opens the confirmation screen; available pending orders open the load
 * options screen; a saved payment mean shows a success dialog or hands the result to the activity.
 * All state lives on the activity, which the observer reads and changes directly.
 */
package com.fenlenor.presto.android.consumerapp.savedpayment.ui;

import android.content.Intent;
import android.webkit.WebSettings;

import androidx.lifecycle.Observer;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.autorenew.ui.ConsumerAppSuccessConfirmationDialog;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.ui.LoadOptionsActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CompleteOrderWithTicketResponse;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.CreateRegisterPaymentMeanResponse;
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetTicketResponse;

import java.util.Locale;

import kotlin.Pair;

public final class PaymentResultObserver implements Observer {

    // 0: errors, 1: ticket, 2: pending orders, 3: complete order, other: register payment mean
    public final int type;

    public final PaymentPageActivity activity;

    public PaymentResultObserver(PaymentPageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        // Any type outside 0 to 3 falls to the default branch and is handled as a payment-mean
        // registration result; a posted value of the wrong class fails at that branch's cast.
        switch (type) {
            case 0: {
                // The pair's first element names the call that failed; the second element is not
                // read here.
                Pair pair = (Pair) o;
                activity.dismissProgressDialog();
                // isPageReady is set here and on every outcome of the default case. Cases 1
                // to 3 leave it unchanged.
                activity.setPageReady(true);
                // Only the three listed services report an error and show a message; any other
                // service just hides progress and marks the page ready.
                switch ((Service) pair.getFirst()) {
                    case TICKET:
                        activity.reportPaymentError("GT", "onError");
                        activity.showErrorMessage(activity.getString(R.string.err_msg));
                        break;
                    case COMPLETE_ORDER:
                        activity.reportPaymentError("COWT", "onError");
                        activity.showMessageDialog(activity.getString(R.string.paymentdeclinedlabel),
                                activity.getString(R.string.paymentdeclinemessage));
                        break;
                    case CREATE_REGISTER_PAYMENT:
                        activity.reportPaymentError("CRPM", "onError");
                        activity.showMessageDialog("", activity.getString(R.string.err_msg));
                        break;
                    default:
                        break;
                }
                return;
            }
            case 1: {
                GetTicketResponse response = (GetTicketResponse) o;
                // A null response, a response carrying error text, and a plain failure all end in
                // the same generic message; they differ only in the detail reported under GT.
                if (response != null) {
                    // Success must be non-null and true, and the acceptance status must equal
                    // APPROVED ignoring case, before the form is built.
                    if (response.getSuccess() != null && response.getSuccess()
                            && response.getTicketResponse().getAcceptanceStatus().equalsIgnoreCase("APPROVED")) {
                        // Trimmed so that surrounding whitespace does not end up inside the page
                        // where the ticket placeholder is replaced.
                        String ticketId = response.getTicketResponse().getTicket().trim();
                        // Any exception thrown while setting up the web view or building the HTML
                        // is reported under GT with its message and shown as the generic error.
                        try {
                            WebSettings settings = activity.binding.webView.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setDefaultTextEncodingName("UTF-8");
                            // Form saving is turned off, and cache, form data, history, SSL
                            // choices and find matches are cleared, so nothing from an earlier
                            // session stays in the web view before the new page loads.
                            settings.setSaveFormData(false);
                            activity.binding.webView.clearCache(true);
                            activity.binding.webView.clearFormData();
                            activity.binding.webView.clearHistory();
                            activity.binding.webView.clearSslPreferences();
                            activity.binding.webView.clearMatches();
                            // Exposes the activity to page scripts under jsInterfaceName; scripts
                            // can only reach it because JavaScript was enabled above.
                            activity.binding.webView.addJavascriptInterface(activity, activity.jsInterfaceName);
                            activity.binding.webView.setWebViewClient(activity.new PaymentWebViewClient());
                            activity.binding.webView.setOnLongClickListener(new PaymentPageActivity.ConsumeLongClickListener());
                            activity.binding.webView.setLongClickable(false);
                            activity.binding.webView.setHapticFeedbackEnabled(false);
                            // Sources MA_RPM, MA_AUTORENEW and MA_AUTOLOAD mark the flow as saving
                            // a payment mean; this code only sets the flag and never clears it.
                            if (activity.additionalInfo.getSource().equalsIgnoreCase("MA_RPM")
                                    || activity.additionalInfo.getSource().equalsIgnoreCase("MA_AUTORENEW")
                                    || activity.additionalInfo.getSource().equalsIgnoreCase("MA_AUTOLOAD")) {
                                activity.isSavePaymentFlow = true;
                            }
                            // The stored preference is applied as is first, and a null or empty
                            // value falls back to en.
                            String language = activity.getPreferenceHelper().getString("languageselect");
                            activity.setLanguage(language);
                            if (language == null || language.length() == 0) {
                                activity.setLanguage("en");
                            }
                            // Locale lowercases the code, so EN and en both become en-ca; any
                            // other language, for example fr or es, becomes fr-ca.
                            if (new Locale(activity.getLanguage()).getLanguage().equals("en")) {
                                activity.setLanguage("en-ca");
                            } else {
                                activity.setLanguage("fr-ca");
                            }
                            // None of the placeholders contain regex metacharacters, so each one
                            // matches literally and every occurrence is replaced; the mode is
                            // always prod.
                            String html = activity.loadMonerisPaymentHtml().replaceAll("%ticketID%", ticketId)
                                    .replaceAll("%MODE%", "prod")
                                    .replaceAll("%mPaymentURL%", activity.getMonerisScriptUrl());
                            // Using the asset path as the base URL makes relative links and
                            // scripts in the HTML resolve against the app's html asset folder; no
                            // history URL is given.
                            activity.binding.webView.loadDataWithBaseURL("file:///android_asset/html/moneris_payment.html", html,
                                    "text/html", "utf-8", null);
                        } catch (Exception e) {
                            LoggerImp.getInstance();
                            activity.reportPaymentError("GT", e.getMessage());
                            activity.showErrorMessage(activity.getString(R.string.err_msg));
                        }
                    } else if (response.getError() != null) {
                        activity.reportPaymentError("GT", response.getError());
                        activity.showErrorMessage(activity.getString(R.string.err_msg));
                    } else {
                        activity.reportPaymentError("GT", "");
                        activity.showErrorMessage(activity.getString(R.string.err_msg));
                    }
                } else {
                    activity.reportPaymentError("GT", "");
                    activity.showErrorMessage(activity.getString(R.string.err_msg));
                }
                return;
            }
            case 2: {
                PendingOrdersResponseDataModel model = (PendingOrdersResponseDataModel) o;
                // The page moves on only when the model exists and reports an available order;
                // otherwise a blocking error dialog is shown, unless the activity is already
                // finishing.
                if (model != null && model.isOrderAvailable()) {
                    // The payment page is cleaned up before the load options screen starts and
                    // this activity finishes.
                    activity.cleanUpPaymentPage();
                    Intent intent = new Intent(activity, LoadOptionsActivity.class);
                    intent.putExtra("fareMedia", activity.fareMedia);
                    intent.putExtra("OrderObject", activity.additionalInfo.getOrder());
                    intent.putExtra("Source", activity.additionalInfo.getSource());
                    intent.putExtra("PendingOrdersResponse", model);
                    intent.putExtra("CustomerId", activity.customerId);
                    // UserType is forwarded only if the starting intent carried it; the -1 default
                    // applies only when that extra is not an int.
                    if (activity.getIntent().getExtras() != null && activity.getIntent().hasExtra("UserType")) {
                        intent.putExtra("UserType", activity.getIntent().getIntExtra("UserType", -1));
                    }
                    intent.putExtra("customer", activity.customer);
                    intent.putExtra("SubscriptionForMedia", activity.subscriptionForMedia);
                    // fareMedia is dereferenced for several extras, so it must be non-null on this
                    // path.
                    intent.putExtra("CardStateCode", activity.fareMedia.getCardStateCode());
                    intent.putExtra("FareMediaStatus", activity.fareMedia.getStatus());
                    intent.putExtra("CardNumber", activity.cardNumber);
                    intent.putExtra("RepairStageId", activity.fareMedia.getRepairStageId());
                    intent.putExtra("isCardSuccessScreen", activity.isCardSuccessScreen);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    String title = activity.getString(R.string.default_error);
                    String message = activity.getString(R.string.default_error_message);
                    String buttonText = activity.getString(R.string.close_label);
                    // Skips the dialog while the activity is finishing, so no window is attached
                    // to an activity that is going away.
                    if (!activity.isFinishing()) {
                        ConsumerAppDialog dialog = new ConsumerAppDialog(activity, new PaymentPageActivity.ResultDialogListener(activity));
                        // Each text is assigned only when the string lookup returned a value, so
                        // null leaves the dialog's own default in place.
                        if (title != null) {
                            dialog.messageText = title;
                        }
                        if (message != null) {
                            dialog.yesText = message;
                        }
                        if (buttonText != null) {
                            dialog.noText = buttonText;
                        }
                        // Not cancelable, so the back key and taps outside do not dismiss it.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
                return;
            }
            case 3: {
                CompleteOrderWithTicketResponse response = (CompleteOrderWithTicketResponse) o;
                // Progress is hidden for every complete-order outcome, before any branching.
                activity.dismissProgressDialog();
                if (response != null) {
                    if (response.getSuccess() != null && response.getSuccess()) {
                        // Non-NFC sources go straight to the confirmation screen. NFC sources
                        // report success and ask for pending orders, whose result arrives at the
                        // type 2 observer. A successful response with any other source only hides
                        // progress.
                        if (!activity.additionalInfo.getSource().equalsIgnoreCase("MA_FUND_NONNFC")
                                && !activity.additionalInfo.getSource().equalsIgnoreCase("MA_PASS_NONNFC")) {
                            if (activity.additionalInfo.getSource().equalsIgnoreCase("MA_FUND_NFC")
                                    || activity.additionalInfo.getSource().equalsIgnoreCase("MA_PASS_NFC")) {
                                activity.reportPaymentSuccess();
                                activity.requestPendingOrders();
                            }
                        } else {
                            activity.cleanUpPaymentPage();
                            activity.reportPaymentSuccess();
                            Intent intent = new Intent(activity, ConfirmationActivity.class);
                            if (activity.getIntent().getExtras() != null && activity.getIntent().hasExtra("UserType")) {
                                int userType = activity.getIntent().getIntExtra("UserType", -1);
                                // Anonymous users are named by the card's visible id and others by
                                // its nickname; without a UserType extra the nickname is used and
                                // no UserType is forwarded.
                                if (userType == Customer.TypeEnum.Anonymous.getValue()) {
                                    intent.putExtra("UserName", activity.fareMedia.getVisibleId());
                                } else {
                                    intent.putExtra("UserName", activity.fareMedia.getNickName());
                                }
                                intent.putExtra("UserType", userType);
                            } else {
                                intent.putExtra("UserName", activity.fareMedia.getNickName());
                            }
                            intent.putExtra("UserConcession", activity.fareMedia.getProductConcession());
                            intent.putExtra("OrderObject", activity.additionalInfo.getOrder());
                            intent.putExtra("Source", activity.additionalInfo.getSource());
                            intent.putExtra("CustomerId", activity.customerId);
                            intent.putExtra("customer", activity.customer);
                            intent.putExtra("CardNumber", activity.cardNumber);
                            intent.putExtra("fareMedia", activity.fareMedia);
                            intent.putExtra("SubscriptionForMedia", activity.subscriptionForMedia);
                            intent.putExtra("CardStateCode", activity.fareMedia.getCardStateCode());
                            intent.putExtra("FareMediaStatus", activity.fareMedia.getStatus());
                            intent.putExtra("RepairStageId", activity.fareMedia.getRepairStageId());
                            intent.putExtra("isCardSuccessScreen", activity.isCardSuccessScreen);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } else {
                        // Reports the server's error text under COWT, or an empty detail when
                        // there is none, then shows the decline dialog.
                        activity.reportPaymentError("COWT", response.getError() != null ? response.getError() : "");
                        activity.showMessageDialog(activity.getString(R.string.paymentdeclinedlabel),
                                activity.getString(R.string.paymentdeclinemessage));
                    }
                } else {
                    activity.reportPaymentError("COWT", "");
                    activity.showMessageDialog(activity.getString(R.string.paymentdeclinedlabel),
                            activity.getString(R.string.paymentdeclinemessage));
                }
                return;
            }
            default: {
                // Here the observed value is a CreateRegisterPaymentMeanResponse; every outcome
                // below reports or acts under CRPM.
                CreateRegisterPaymentMeanResponse response = (CreateRegisterPaymentMeanResponse) o;
                if (response != null) {
                    if (response.getSuccess() != null && response.getSuccess()) {
                        // Every outcome below hides progress and sets isPageReady.
                        activity.dismissProgressDialog();
                        activity.setPageReady(true);
                        // MA_RPM shows a non-cancelable success dialog whose callback returns the
                        // result later; MA_AUTORENEW and MA_AUTOLOAD pass the saved mean to the
                        // activity straight away; other sources get only the progress and
                        // ready-state updates.
                        if (activity.additionalInfo.getSource().equalsIgnoreCase("MA_RPM")) {
                            if (!activity.isFinishing()) {
                                ConsumerAppSuccessConfirmationDialog dialog = new ConsumerAppSuccessConfirmationDialog(activity,
                                        android.R.style.Theme_Black_NoTitleBar);
                                dialog.message = "";
                                activity.getString(R.string.screen_SPM_Success_confirmation);
                                dialog.paymentCallback = new PaymentRegisterCallback(activity);
                                String successMessage = activity.getResources().getString(R.string.saved_payment_success_msg);
                                // The resource string replaces the empty default message whenever
                                // the lookup returns one.
                                if (successMessage != null) {
                                    dialog.message = successMessage;
                                }
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        } else if (activity.additionalInfo.getSource().equalsIgnoreCase("MA_AUTORENEW")
                                || activity.additionalInfo.getSource().equalsIgnoreCase("MA_AUTOLOAD")) {
                            activity.onPaymentMeanRegistered(response.getRegisterPaymentMean());
                        }
                    } else if (response.getError() != null
                            && response.getError().equalsIgnoreCase("AFMS-DAX-FE-0070")) {
                        activity.dismissProgressDialog();
                        activity.setPageReady(true);
                        activity.reportPaymentError("CRPM", response.getError());
                        activity.showMessageDialog(activity.getString(R.string.maximum_payments_methods_title),
                                activity.getString(R.string.maximum_payments_methods_msg));
                    } else {
                        activity.dismissProgressDialog();
                        activity.setPageReady(true);
                        activity.reportPaymentError("CRPM", "");
                        // The failure message depends on the source: MA_RPM says the payment was
                        // not saved, autorenew and autoload say declined, and every other source
                        // gets the generic error.
                        if (activity.additionalInfo.getSource().equalsIgnoreCase("MA_RPM")) {
                            activity.showMessageDialog(activity.getString(R.string.payment_not_saved_title),
                                    activity.getString(R.string.payment_not_saved_msg));
                        } else if (!activity.additionalInfo.getSource().equalsIgnoreCase("MA_AUTORENEW")
                                && !activity.additionalInfo.getSource().equalsIgnoreCase("MA_AUTOLOAD")) {
                            activity.showMessageDialog("", activity.getString(R.string.err_msg));
                        } else {
                            activity.showMessageDialog(activity.getString(R.string.paymentdeclinedlabel),
                                    activity.getString(R.string.paymentdeclinemessage));
                        }
                    }
                } else {
                    // A null response is treated as a generic failure: progress is hidden, the
                    // page is marked ready, and an empty detail is reported.
                    activity.dismissProgressDialog();
                    activity.setPageReady(true);
                    activity.reportPaymentError("CRPM", "");
                    activity.showMessageDialog("", activity.getString(R.string.err_msg));
                }
                return;
            }
        }
    }

}
