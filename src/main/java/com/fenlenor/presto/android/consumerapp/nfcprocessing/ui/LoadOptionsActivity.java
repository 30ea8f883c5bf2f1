/*
 * Offers two ways to handle an order for a fare card: load now, which needs the device's NFC, and
 * load later, which sends a complete-top-up request with success set to false. onCreate copies the
 * card, order, customer and flags from the launching intent into fields. The click handler then
 * reads those fields to log analytics, open LoadCardNowActivity or build the request sent through
 * LoadCardVM. When NFC is off, a dialog sends the user to the system settings, and onRestart
 * finishes the load-now path on return. navigateToConfirmation forwards the same fields to
 * ConfirmationActivity.
 */
package com.fenlenor.presto.android.consumerapp.nfcprocessing.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.NavigationClickListener;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityLoadOptionsBinding;
import com.fenlenor.presto.android.consumerapp.home.model.FareMediaDataModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.di.NFCProcessingModule;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.CompleteRequestParams;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.FareMediaDetail;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.PendingOrdersResponseDataModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.TopUpDetail;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.viewmodel.LoadCardVM;

import java.util.Objects;

import app.deps.SwitchSupplier;
import app.nfc.LoadCardResultCallback;

public class LoadOptionsActivity extends AppBaseActivity implements View.OnClickListener {
    public ActivityLoadOptionsBinding binding;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set by the members injector; onCreate hands it to ViewModelProvider to create or reuse the
     * LoadCardVM, so it must be set before that point.
     */
    public ViewModelFactory viewModelFactory34;
    /**
     * The learn-more dialog, rebuilt on each tap of the link; DialogDismissClickListener in mode 1
     * hides it through this field.
     */
    public Dialog dialog;
    public String learnMoreText;
    /**
     * Starts as an empty FareMedia and is replaced only when the intent carries a fareMedia extra;
     * the request builder and both navigation methods read it.
     */
    public FareMedia fareMedia;
    /**
     * Taken from the CustomerId extra, then replaced by the customer's id when a customer extra
     * with a non-empty id is present.
     */
    public String customerId;
    /**
     * Read from OrderObject only alongside fareMedia, so it stays null when the intent has no
     * fareMedia extra.
     */
    public Order order = null;
    /**
     * Launch source; decides which analytics event each button logs.
     */
    public String source = null;
    public Customer customer;
    public FareMediaDataModel fareMediaData;
    /**
     * Passed on unchanged to the next screen as isCardSuccessScreen.
     */
    public boolean cardSuccessScreen = false;
    public SubscriptionForMediaModel subscription = null;
    public NfcManager nfcManager;
    public LoadCardVM viewModel;
    /**
     * Set just before the system NFC settings open and cleared in onRestart, so only a return from
     * that settings screen triggers the NFC re-check.
     */
    public boolean awaitingNfcSettings;

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        systemComponent.createNFCProcessingComponent(new NFCProcessingModule()).injectLoadOptionsActivity(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_load_options, null, false, null);
        setContentView(binding.getRoot());
        // The view model created here is the one the observers below watch and the one
        // submitCompleteRequest sends its request through.
        viewModel = new ViewModelProvider(this, viewModelFactory34).get(LoadCardVM.class);
        // May be null on devices without NFC support; onClick then skips the load-now step
        // entirely.
        nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
        // Default so the getters used later have an object even when the intent brings no card.
        fareMedia = new FareMedia();
        new FareMediaDetail();
        learnMoreText = getString(R.string.your_load_will_be_ready_for_pick_up_in_between_4_and_24_hours_learn_more);
        learnMoreText = getString(R.string.learn_more);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // order is read only inside this branch, so an intent with OrderObject but no
            // fareMedia leaves order null.
            if (getIntent().hasExtra("fareMedia")) {
                fareMedia = (FareMedia) getIntent().getSerializableExtra("fareMedia");
                order = (Order) getIntent().getSerializableExtra("OrderObject");
            }
        }
        // Html.fromHtml turns markup in the string into styled text for the link.
        binding.loadLaterLearnMore.setText(Html.fromHtml(learnMoreText));
        if(getIntent().getExtras() != null && getIntent().hasExtra("Source"))
        {
            source = getIntent().getStringExtra("Source");
        }
        if(getIntent().hasExtra("CustomerId"))
        {
            customerId = getIntent().getStringExtra("CustomerId");
        }

        // Null when the extra is absent, and then the check below keeps the id from CustomerId.
        customer = (Customer) getIntent().getSerializableExtra("customer");

        // A non-empty customer id wins over the CustomerId extra: CustomerId "A" with customer id
        // "B" leaves customerId as "B".
        if(customer !=null && !customer.getId().isEmpty()){
            customerId = customer.getId();
        }
        if (getIntent().hasExtra("isCardSuccessScreen")) {
            // Read only when the extra exists, so the field keeps false otherwise.
            cardSuccessScreen = getIntent().getExtras().getBoolean("isCardSuccessScreen");
        }
        if (getIntent() != null && getIntent().hasExtra("SubscriptionForMedia")) {
            subscription = (SubscriptionForMediaModel) getIntent().getSerializableExtra("SubscriptionForMedia");
        }
        // Shared model instance; onClick reads its current balance string for analytics.
        fareMediaData = FareMediaDataModel.getInstance();
        binding.loadNowButton.setOnClickListener(this);
        binding.loadLaterButton.setOnClickListener(this);
        binding.loadLaterLearnMore.setOnClickListener(this);
        // Registered with this activity as lifecycle owner, so each observer gets updates only
        // while the screen is started and is removed when it is destroyed; mode 1 goes with the
        // load-card state stream and mode 0 with the top-up amount stream.
        viewModel.getLoadCardStateLiveData().observe(this, new LoadOptionsStepObserver(this, 1));
        viewModel.getTopUpAmountLiveData().observe(this, new LoadOptionsStepObserver(this, 0));

    }

    /**
     * Builds the complete-top-up request from the card, order and pending-order data and sends it
     * through the view model, with the progress dialog shown first. order must be non-null here,
     * as its sales id is read unconditionally.
     */
    public final void submitCompleteRequest() {
        showProgressDialog();
        CompleteRequestParams completeRequestParams = new CompleteRequestParams();
        // Copies the card's ids, type, PIN, language and provider from fareMedia into the
        // request's media detail.
        FareMediaDetail fareMediaDetail = new FareMediaDetail();
        fareMediaDetail.setVisibleID(fareMedia.getVisibleId());
        fareMediaDetail.setMediaID(fareMedia.getMediaId());
        fareMediaDetail.setFareMediaType(fareMedia.getType());
        fareMediaDetail.setPin(fareMedia.getPIN());
        fareMediaDetail.setLanguage(fareMedia.getLanguage());
        fareMediaDetail.setMediaProviderID(fareMedia.getMediaProviderId());
        TopUpDetail topUpDetail = new TopUpDetail();
        topUpDetail.setFareMediaDetails(fareMediaDetail);

        topUpDetail.setOrderID(order.getAFMSSalesId());
        // Top-up commands, card detail and stage id come only from a PendingOrdersResponse extra;
        // without it the request carries just the media detail and the order id.
        if (getIntent().getExtras() != null && getIntent().hasExtra("PendingOrdersResponse")) {
            PendingOrdersResponseDataModel pendingOrdersVM = (PendingOrdersResponseDataModel) getIntent().getSerializableExtra("PendingOrdersResponse");
            if (pendingOrdersVM != null) {
                topUpDetail.setTopUpCommands(pendingOrdersVM.getTopUpCommands());
                topUpDetail.setCarddetailPriv(pendingOrdersVM.getCarddetailPriv());
                topUpDetail.setStageID(pendingOrdersVM.getStageID());
            }
            topUpDetail.setOrderID(order.getAFMSSalesId());
        }
        if (order.getAFMSSalesId() != null) {
            topUpDetail.setOrderID(order.getAFMSSalesId());

        }
        completeRequestParams.setTopUpDetails(topUpDetail);
        completeRequestParams.setSuccess(false);
        // collectApiCall receives two LoadCardResultCallback handlers bound to the same view
        // model, one with mode 0 and one with mode 1, plus a SwitchSupplier built with 23.
        viewModel.collectApiCall(viewModel.getRemoteDataSource().getMasDataSource().completeTopUp(completeRequestParams),
                new LoadCardResultCallback(viewModel, 0), new LoadCardResultCallback(viewModel, 1), new SwitchSupplier(23));
    }

    /**
     * Passes what the card-load screen needs as extras and closes this screen. UserType,
     * PendingOrdersResponse and Source are copied only when the launching intent has them; the
     * other extras are always put, null values included.
     */
    public final void navigateToLoadCardNow() {
        Intent confirmationIntent = new Intent(this, LoadCardNowActivity.class);
        confirmationIntent.putExtra("fareMedia", fareMedia);
        confirmationIntent.putExtra("OrderObject", order);
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("UserType")) {
                confirmationIntent.putExtra("UserType", getIntent().getIntExtra("UserType", -1));
            }
            if (getIntent().hasExtra("PendingOrdersResponse")) {
                confirmationIntent.putExtra("PendingOrdersResponse", getIntent().getSerializableExtra("PendingOrdersResponse"));
            }
            if (getIntent().hasExtra("Source")) {
                confirmationIntent.putExtra("Source", getIntent().getStringExtra("Source"));
            }
        }
        confirmationIntent.putExtra("CustomerId", customerId);
        confirmationIntent.putExtra("CardNumber", fareMedia.getVisibleId());
        confirmationIntent.putExtra("customer", customer);
        confirmationIntent.putExtra("SubscriptionForMedia", subscription);
        confirmationIntent.putExtra("CardStateCode", fareMedia.getCardStateCode());
        confirmationIntent.putExtra("FareMediaStatus", fareMedia.getStatus());
        confirmationIntent.putExtra("RepairStageId", fareMedia.getRepairStageId());
        confirmationIntent.putExtra("isCardSuccessScreen", cardSuccessScreen);
        confirmationIntent.putExtra("isFromPendingOrders", true);
        // NEW_TASK with CLEAR_TASK starts the card-load screen in a fresh task and drops the
        // existing back stack, and finish() ends this instance too.
        confirmationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(confirmationIntent);
        finish();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Runs on return from the NFC settings opened by the enable dialog. The flag is cleared
        // first so later restarts skip the check, and the card-load screen opens only if NFC is
        // now on; if it is still off the user stays here and can tap load now again.
        if (awaitingNfcSettings) {
            awaitingNfcSettings = false;
            // nfcManager is non-null here, because the flag is set only from the dialog, which is
            // shown only after a non-null adapter check.
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
            if (nfcAdapter != null && nfcAdapter.isEnabled()) {
                navigateToLoadCardNow();
            }
        }
    }

    /**
     * Sends the card, order, customer and state fields to ConfirmationActivity and closes this
     * screen, adding a UserName and a Source derived from the data.
     */
    public final void navigateToConfirmation() {
        Intent confirmationIntent = new Intent(this, ConfirmationActivity.class);
        confirmationIntent.putExtra("fareMedia", fareMedia);
        confirmationIntent.putExtra("OrderObject", order);
        confirmationIntent.putExtra("CardNumber", fareMedia.getVisibleId());
        confirmationIntent.putExtra("CustomerId", customerId);
        confirmationIntent.putExtra("UserConcession", fareMedia.getProductConcession());
        confirmationIntent.putExtra("customer", customer);
        confirmationIntent.putExtra("SubscriptionForMedia", subscription);
        confirmationIntent.putExtra("CardStateCode", fareMedia.getCardStateCode());
        confirmationIntent.putExtra("FareMediaStatus", fareMedia.getStatus());
        confirmationIntent.putExtra("RepairStageId", fareMedia.getRepairStageId());
        confirmationIntent.putExtra("isCardSuccessScreen", cardSuccessScreen);
        // UserName is the card's visible id only when UserType equals the Anonymous type value; in
        // every other case, including no UserType or no extras at all, it is the card's nickname.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("UserType")) {
                int val = getIntent().getIntExtra("UserType", -1);
                confirmationIntent.putExtra("UserType", val);
                if (val == Customer.TypeEnum.Anonymous.getValue()) {
                    confirmationIntent.putExtra("UserName", fareMedia.getVisibleId());
                } else {
                    confirmationIntent.putExtra("UserName", fareMedia.getNickName());
                }
            } else {
                confirmationIntent.putExtra("UserName", fareMedia.getNickName());
            }
        } else {
            confirmationIntent.putExtra("UserName", fareMedia.getNickName());
        }
        // Source follows the first order line's product family: "Epurse" in any letter case gives
        // MA_FUND_NONNFC and any other family gives MA_PASS_NONNFC. If the order, its lines, the
        // first line, its product or the family is null, no Source is put. The line list must hold
        // at least one entry, since get(0) is called.
        if (order != null && order.getOrderLines() != null && order.getOrderLines().get(0) != null && order.getOrderLines().get(0).getProduct() != null && order.getOrderLines().get(0).getProduct().getProductFamily() != null && order.getOrderLines() != null && order.getOrderLines().get(0).getProduct().getProductFamily() != null) {
            if (order.getOrderLines().get(0).getProduct().getProductFamily().equalsIgnoreCase("Epurse")) {
                confirmationIntent.putExtra("Source", "MA_FUND_NONNFC");
            } else {
                confirmationIntent.putExtra("Source", "MA_PASS_NONNFC");
            }
        }
        startActivity(confirmationIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // When isClickAllowed returns false the tap is ignored for every button.
        if (isClickAllowed()) {
            switch (view.getId()) {
                case R.id.loadNowButton:
                    Bundle bundle = new Bundle();
                    // Analytics always carry the concession; currentBalance is added only when the
                    // shared model has a non-empty balance string, which must parse as a double.
                    bundle.putString("concession", Util.getConcessionName(fareMedia));

                    if (fareMediaData != null && fareMediaData.currentFareMediaBalance() != null && !fareMediaData.currentFareMediaBalance().isEmpty()) {
                        bundle.putDouble("currentBalance", Double.parseDouble(fareMediaData.currentFareMediaBalance()));
                    }
                    // MA_FUND_NFC logs the load-now event with loadAmount, the first order line's
                    // subtotal; MA_PASS_NONNFC logs it without an amount; any other or missing
                    // source logs nothing. Source matching ignores case.
                    if(source != null && source.equalsIgnoreCase("MA_FUND_NFC")){
                        if (order != null && order.getOrderLines() != null && order.getOrderLines().size() > 0) {
                            bundle.putDouble("loadAmount", order.getOrderLines().get(0).getSubTotal());
                        }
                        logAnalyticsEvent(getString(R.string.LoadNow_NFCLoad_Btn), screenName, bundle);
                    }else {
                        if (source != null && source.equalsIgnoreCase("MA_PASS_NONNFC")) {
                            logAnalyticsEvent(getString(R.string.LoadNow_NFCLoad_Btn), screenName, bundle);
                        }
                    }
                    // Load now acts only when an NFC adapter exists: if it is enabled the
                    // card-load screen opens, if disabled the enable dialog appears, and without
                    // an adapter the tap has no effect.
                    if (nfcManager != null) {
                        NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
                        if (nfcAdapter != null) {
                            if (nfcAdapter.isEnabled()) {
                                navigateToLoadCardNow();
                            } else {
                                if (!isFinishing()) {
                                    if (!isFinishing()) {
                                        // Yes sets awaitingNfcSettings before opening the system
                                        // NFC settings, so onRestart checks the adapter again on
                                        // return; no leaves the screen as it is.
                                        ConsumerAppDialog consumerAppDialog = new ConsumerAppDialog(this, new ConsumerAppDialog.ConsumerAppDialogListener() {
                                            @Override
                                            public void onYesClicked() {
                                                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                                                awaitingNfcSettings = true;
                                                startActivity(intent);
                                            }

                                            @Override
                                            public void onNoClicked() {
                                            }
                                        });
                                        String message = getString(R.string.please_enable_nfc_to_use_this_feature);
                                        // The dialog has no title view: title, message and the two labels go to
                                        // messageText, yesText, noText and extraText, as on the other screens.
                                        if (message != null) {
                                            consumerAppDialog.yesText = message;
                                        }
                                        String title = getString(R.string.enable_nfc);
                                        if (title != null) {
                                            consumerAppDialog.messageText = title;
                                        }
                                        String positiveButtonText = getString(R.string.enable_label);
                                        if (positiveButtonText != null) {
                                            consumerAppDialog.noText = positiveButtonText;
                                        }
                                        String negativeButtonText = getString(R.string.no_thanks_label);
                                        if (negativeButtonText != null) {
                                            consumerAppDialog.extraText = negativeButtonText;
                                        }
                                        // Back and outside taps cannot close it, so the user has
                                        // to pick one of its buttons.
                                        consumerAppDialog.setCancelable(false);
                                        consumerAppDialog.show();
                                    }
                                }
                            }
                        }
                    }
                    break;
                case R.id.loadLaterButton:
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("concession", Util.getConcessionName(fareMedia));
                    if (fareMediaData != null && fareMediaData.currentFareMediaBalance() != null && !fareMediaData.currentFareMediaBalance().isEmpty()) {
                        bundle1.putDouble("currentBalance", Double.parseDouble(fareMediaData.currentFareMediaBalance()));
                    }
                    // Same source rules as load now, but with the load-later event; the request
                    // below is sent whatever the source.
                    if(source != null && source.equalsIgnoreCase("MA_FUND_NFC")){
                        if (order != null && order.getOrderLines() != null && !order.getOrderLines().isEmpty()) {
                            bundle1.putDouble("loadAmount", order.getOrderLines().get(0).getSubTotal());
                        }
                        logAnalyticsEvent(getString(R.string.LoadLater_NFCLoad_Btn), screenName, bundle1);
                    }else {
                        if (source != null && source.equalsIgnoreCase("MA_PASS_NONNFC")) {
                            logAnalyticsEvent(getString(R.string.LoadLater_NFCLoad_Btn), screenName, bundle1);
                        }
                    }
                    submitCompleteRequest();
                    break;
                case R.id.loadLaterLearnMore:
                    logAnalyticsEvent(getString(R.string.LearnMore_RMTLoad_Btn), screenName, null);
                    if (!isFinishing()) {
                        // Each tap builds a new full-screen dialog and stores it in dialog,
                        // replacing the reference to any earlier one.
                        dialog = new Dialog(this, R.style.Transparent);
                        dialog.setContentView(R.layout.activity_load_learn_more);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams wlp = window.getAttributes();
                        wlp.gravity = Gravity.CENTER;
                        // Clears the blur flag so the screen behind is not blurred; with the
                        // transparent style and MATCH_PARENT layout the dialog covers the whole
                        // window.
                        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                        window.setAttributes(wlp);
                        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        // Back cannot close it, so tapping rlLearnMore is the way out; that tap
                        // hides the dialog through DialogDismissClickListener in mode 1.
                        dialog.setCancelable(false);
                        dialog.show();
                        View rlLearnMore = (RelativeLayout) dialog.findViewById(R.id.rlLearnMore);
                        View whenToTapCardView = (CardView) dialog.findViewById(R.id.whenToTapCardView);
                        View whereToTapCardView = (CardView) dialog.findViewById(R.id.whereToTapCardView);
                        rlLearnMore.setOnClickListener(new DialogDismissClickListener(this, 1));
                        // Both tap cards get a NavigationClickListener built with 2.
                        whenToTapCardView.setOnClickListener(new NavigationClickListener(2));
                        whereToTapCardView.setOnClickListener(new NavigationClickListener(2));
                    }
                    break;
                default:
            }
        }
    }
}
