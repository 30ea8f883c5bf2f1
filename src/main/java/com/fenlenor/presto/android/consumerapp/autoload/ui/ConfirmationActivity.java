/*
 * Shows the confirmation or success screen that closes an autoload setup, a fund load, an
 * autorenew setup or a pass load. onCreate copies the intent extras into public fields, then uses
 * the "Source" string to choose which layouts to show and which subscription, order or NFC
 * response values fill the text views. updateLoadActionVisibility then decides whether the ad hoc
 * autoload action is offered, based on customer type, card state, fare media status, repair stage
 * and existing subscriptions. onClick logs one analytics event per source and leaves through
 * returnToHome, or, for the autoload action, validates the access token, asks the cards service
 * whether autoload is allowed and opens SetUpAutoLoadActivity. The fields set in onCreate are the
 * shared state that every later method reads, so onCreate must run first.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
import com.fenlenor.presto.android.consumerapp.autorenew.model.FareMediaTypeSystemStringTuple;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.listeners.AccessTokenValidityCheckCallBack;
import com.fenlenor.presto.android.consumerapp.base.listeners.UnAuthorizedErrorListener;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.SubscriptionForMediaModel;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.model.CommonBooleanResponse;
import com.fenlenor.presto.android.consumerapp.common.model.Concession;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.Order;
import com.fenlenor.presto.android.consumerapp.common.model.SubscriptionInstance;
import com.fenlenor.presto.android.consumerapp.common.model.SusbscriptionTypeEnum;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityConfirmationBinding;
import com.fenlenor.presto.android.consumerapp.home.model.GetEligibleProductsRequest;
import com.fenlenor.presto.android.consumerapp.home.model.IsAutoLoadAllowedMediaRequest;
import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsService;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.nfcprocessing.model.ResponseOrderModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Class represents Confirmation of AutoLoad screen
 */
public class ConfirmationActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Index of the order line the screen reads; only the first order line and its product feed the
     * display and the analytics bundles.
     */
    public static final int defaultIndex = 0;
    /**
     * Used only by the ad hoc autoload request in onClick, which passes requestQueue along with
     * the request model.
     */
    public PrestoCardsService prestoCardsService;
    public RequestQueue requestQueue;
    /**
     * Filled from the "SubscriptionInstance" extra; the MA_AUTOLOAD and MA_AUTORENEW screens and
     * their Done-button analytics read their amounts, threshold and product from it.
     */
    public SubscriptionInstance subscriptionInstance;
    /**
     * Filled from the "OrderObject" extra; the fund and pass screens read the sales id, subtotal
     * and product of its first order line.
     */
    public Order order;
    public Dialog learnMoreDialog;
    /**
     * These fields hold views bound in onCreate under names that differ from their layout ids, so
     * a field name does not say which view it points at.
     */
    public TextView productNameText,subNameText,titleText,pickupText,priceText,validityText,loadAmountText,thresHText,concessionText, userText,salesIdText;
    /**
     * Selects the screen variant: MA_AUTOLOAD, MA_FUND_NFC, MA_FUND_NONNFC, MA_AUTORENEW,
     * MA_PASS_NFC or MA_PASS_NONNFC, compared without case. It is set only when UserName,
     * UserConcession and Source are all present; with null or any other value no branch in
     * onCreate or onClick matches.
     */
    public String source;
    public ImageView tapImage,logo1;
    public LinearLayout passLayout;
    public LinearLayout balanceLayout;
    public LinearLayout thresholdLayout;
    public LinearLayout summarylayout;
    public View view01;
    public Concession concession;
    public String userName;
    public TextView loadcard;
    public TextView amountLabel, balanceLabel;
    public ImageView iconImage;
    public String cardNumber;
    public String customerId;
    /**
     * Starts as an empty string so returnToHome can call equalsIgnoreCase on it when the
     * "fromActivity" extra is absent.
     */
    public String fromActivity = "";
    /**
     * Stays null without the "SubscriptionForMedia" extra; updateLoadActionVisibility then treats
     * the card as having no automatic subscription and shows the action.
     */
    public SubscriptionForMediaModel subscriptionForMedia = null;
    public FareMedia fareMedia;
    /**
     * Raw list that onCreate takes from customer; the autoload path casts each entry to FareMedia
     * and searches it by visible id.
     */
    public List fareMedias;
    public LinearLayout loadActionLayout;
    public TextView loadActionText;
    /**
     * Keeps the int default until onCreate finds a customer with a non-empty id, then holds the
     * Registered value; updateLoadActionVisibility and returnToHome branch on it.
     */
    public int customerType;
    public Customer customer;
    /**
     * All three stay 0 unless their extras are present; updateLoadActionVisibility compares them
     * against the card state and status enums and against repair stages 2 and 3.
     */
    public int  cardStateCode = 0,fareMediaStatus = 0,repairStageId = 0;
    public ActivityConfirmationBinding binding;
    /**
     * NFC order response; when present, its funds added, product name, dates, price and service
     * provider take priority over order on the MA_FUND_NFC and MA_PASS_NFC paths.
     */
    public ResponseOrderModel responseOrder;

    /**
     * Maps a service provider id to the transit agency name
     */
    public static String getTransitAgencyName(int serviceProviderId) {
        // Ids 8, 9, 13 and any id not listed return null. The result goes to setTransitLogo and to
        // the "transitAgency" analytics value on the NFC pass path, where other paths pass the
        // product's ProductOwnerId attribute instead.
        switch (serviceProviderId) {
            case 1:
                return "GO Transit";
            case 2:
                return "Durham Region Transit (DRT)";
            case 3:
                return "Brampton Transit";
            case 4:
                return "Burlington Transit";
            case 5:
                return "Hamilton Street Railway (HSR)";
            case 6:
                return "MiWay";
            case 7:
                return "Oakville Transit";
            case 10:
                return "York Region Transit/Viva (YRT/Viva)";
            case 11:
                return "Toronto Transit Commission (TTC)";
            case 12:
                return "OC Transpo";
            case 14:
                return "Union Pearson Express";
            default:
                return null;
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // No view model backs this screen; all its data comes from intent extras.
        return null;
    }

    @Override
    public final void injectComponent(SystemComponent component) {
        // Builds the autoload component with a new SetUpAutoLoadModule and injects into this
        // activity before any of its services are used.
        component.createSetUpAutoLoadComponent(new SetUpAutoLoadModule()).injectConfirmationActivity(this);
    }

    /**
     * Because super is never called, system back neither finishes nor navigates; the user leaves
     * through the Done button, which calls returnToHome, or through the autoload action, which
     * finishes after starting the setup screen.
     */
    @Override
    public final void onBackPressed() {
        // Back press is ignored on this screen
    }

    /**
     * Initializing views and activity data
     *
     * @param savedInstanceState
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as content; every view field below is taken from
        // this binding, so it must exist before any view is touched.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_confirmation, null, false, null);
        final View rootView = binding.getRoot();
        setContentView(rootView);
        // Field names do not follow the layout ids they hold. For example, productNameText is
        // transitPassAmountText, loadAmountText is titleText, thresHText is
        // autoLoadDescriptionText, pickupText is loadedAmountText and loadcard is loadCardText
        // (tvLearnMore). The rest of the screen writes through the field names.
        productNameText = binding.transitPassAmountText;
        validityText = binding.transitPassNameText;
        priceText = binding.transitDateText;
        view01 = binding.divider;
        subNameText = binding.newBalanceText;
        // amountLabel is the view with id pickupText, while the pickupText field is
        // loadedAmountText; the branches below set labels through amountLabel and messages through
        // pickupText.
        amountLabel = binding.pickupText;
        balanceLabel = binding.setupAutoLoadTitleText;
        loadcard = binding.loadCardText;
        loadAmountText = binding.titleText;
        thresHText = binding.autoLoadDescriptionText;
        concessionText = binding.cardHolderNameText;
        userText = binding.summaryText;
        pickupText = binding.loadedAmountText;
        titleText = binding.confirmationNumberText;
        salesIdText = binding.cardHolderTypeText;
        loadActionText = binding.updatedAmountText;
        logo1 = binding.transitLogo;
        // iconImage is the tap device image, but the autorenew and pass branches draw the transit
        // logo into it through setTransitLogo.
        iconImage = binding.tapDeviceImage;
        // tapImage is the success icon; the fund and pass branches replace its drawable with the
        // success confirmation image.
        tapImage = binding.successIcon;
        summarylayout = binding.confirmationNumberLayout;
        passLayout = binding.productLayout;
        balanceLayout = binding.newBalanceLayout;
        thresholdLayout = binding.fundAddedLayout;
        loadActionLayout = binding.adHocAutoLoadLayout;

        // screenName is passed as the screen label to every logAnalyticsEvent call in onClick.
        screenName = getString(R.string.screen_confirmation);
        // Starts as an empty FareMedia and is replaced only when the "fareMedia" extra is present;
        // the autoload path in onClick compares its visible id with cardNumber.
        fareMedia = new FareMedia();
        //Accessibility TTS
        if (isTalkBackEnabled())
            titleText.requestFocus();
        //Hiding button visibility by default
        loadActionText.setVisibility(View.GONE);
        // Both the text and its layout start hidden; only updateLoadActionVisibility can show
        // them, and it is called only on the fund and pass screens.
        loadActionLayout.setVisibility(View.GONE);
        // User name, concession and source are read as a group, so one missing extra leaves all
        // three null; the concession label then falls back to "" and no source branch below runs.
        if(getIntent().getExtras()!=null && getIntent().hasExtra("UserName") && getIntent().hasExtra("UserConcession") && getIntent().hasExtra("Source")){
            userName = getIntent().getStringExtra("UserName");
            concession =(Concession) getIntent().getSerializableExtra("UserConcession");
            source =  getIntent().getStringExtra("Source");
        }if(getIntent().getExtras()!=null && getIntent().hasExtra("CardNumber")){
            cardNumber = getIntent().getStringExtra("CardNumber");
        } if(getIntent().getExtras()!=null && getIntent().hasExtra("CustomerId")){
            customerId = getIntent().getStringExtra("CustomerId");
        }
        if(getIntent()!=null && getIntent().hasExtra("SubscriptionForMedia")){
            subscriptionForMedia = (SubscriptionForMediaModel) getIntent().getSerializableExtra("SubscriptionForMedia");
        }

        if(getIntent()!=null && getIntent().hasExtra("CardStateCode")){
            // Read through the extras bundle; hasExtra has already confirmed that the key exists.
            cardStateCode =  getIntent().getExtras().getInt("CardStateCode");
        }

        if(getIntent()!=null && getIntent().hasExtra("FareMediaStatus")){
            fareMediaStatus =  getIntent().getExtras().getInt("FareMediaStatus");
        }

        if(getIntent()!=null && getIntent().hasExtra("RepairStageId")){
            repairStageId =  getIntent().getExtras().getInt("RepairStageId");
        }

        if(getIntent()!=null)
        {
            // getSerializableExtra returns null when "customer" is absent, which skips the
            // registered-customer check below.
            customer = (Customer) getIntent().getSerializableExtra("customer");
        }

        if(customer!=null)
        {
            fareMedias = new ArrayList<FareMedia>();
            fareMedias = customer.getFareMedias();
            //If Customer has Id then customer type is Registered Customer
            if(customer !=null && customer.getId().length()>0)
            {
                customerType = Customer.TypeEnum.Registered.getValue();
            }
        }
        if(getIntent()!=null && getIntent().getExtras()!=null && getIntent().hasExtra("fareMedia")){
            fareMedia = (FareMedia) getIntent().getSerializableExtra("fareMedia");
        }
        if(getIntent().getExtras()!=null && getIntent().hasExtra("fromActivity")){
            fromActivity =  getIntent().getStringExtra("fromActivity");
        }
        if(getIntent().getExtras()!=null && getIntent().hasExtra("SubscriptionInstance")){
            subscriptionInstance = (SubscriptionInstance) getIntent().getSerializableExtra("SubscriptionInstance");
        }
        if(getIntent().getExtras()!=null && getIntent().hasExtra("OrderObject"))
            order =  (Order) getIntent().getSerializableExtra("OrderObject");

        if(getIntent().hasExtra("isCardSuccessScreen"))
            getIntent().getExtras().getBoolean("isCardSuccessScreen");

        if(getIntent().getExtras()!=null && getIntent().hasExtra("responseOrderModel"))
            responseOrder = (ResponseOrderModel) getIntent().getSerializableExtra("responseOrderModel");
            // The unbraced if above covers only the responseOrder assignment, so this concession
            // block runs on every path.
            if(concession!=null) {
            String displayName = Util.getConcessionDisplayName(concession);
            // In French mode the English display name is used as a key into sharedPreferences to
            // fetch the translated label; otherwise the display name is shown as is.
            if(sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")){
                concessionText.setText(sharedPreferences.getString(displayName));
                // The "Fare Type" prefix gives TalkBack a spoken label for the bare concession
                // name.
                concessionText.setContentDescription("Fare Type " + sharedPreferences.getString(displayName));
            }else{
                concessionText.setText(displayName);
                concessionText.setContentDescription("Fare Type " + displayName);
            }


        }else
        {
            concessionText.setText("");
        }
        if(getIntent().getExtras()!=null && getIntent().hasExtra("UserType")){
            // getIntExtra falls back to -1, which matches no customer type. For Anonymous,
            // userName is the card's visible id and is shown with spaces; for any other type it is
            // a nickname.
            if(getIntent().getIntExtra("UserType", -1) == Customer.TypeEnum.Anonymous.getValue()){
                userText.setText(Util.formatWithSpaces(userName));
                userText.setContentDescription("Visible Id " + Util.formatWithSpaces(userName));
            }else{
                userText.setText(userName);
                userText.setContentDescription("Card NickName " + userName);
            }
        } else{
                // Without a UserType extra the name is shown with no content description.
                userText.setText(userName);
       }

        // The divider starts hidden; only the fund and pass branches show it.
        view01.setVisibility(View.GONE);
        //Handling each screen here, as per the source passed in
        if(source!=null && source.equalsIgnoreCase("MA_AUTOLOAD")){
            //AutoLoad Screen content
            summarylayout.setVisibility(View.GONE);
            // The autoload screen shows the amount and threshold rows and hides the confirmation
            // number and product rows.
            thresholdLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.VISIBLE);
            passLayout.setVisibility(View.GONE);
            titleText.setText(R.string.confirmation);
            titleText.setContentDescription(getString(R.string.confirmation_accessibility));
            pickupText.setText(R.string.autoload_pickup);
            subNameText.setText(getString(R.string.autoload_settings));
            subNameText.setContentDescription(subNameText.getText().toString());
            //amountLabel
            amountLabel.setText(getString(R.string.amounttoload));
            //Balance Label
            balanceLabel.setText(getString(R.string.whenbalancedropsto));
            if(subscriptionInstance!=null && subscriptionInstance.getProduct()!=null){
                // The amount and threshold are turned into strings before formatting. Without a
                // subscription product, both rows show the formatted zero_amount_balance string.
                loadAmountText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(subscriptionInstance.getProduct().getAmount())));
                thresHText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(subscriptionInstance.getProduct().getThreshold())));
            }else{
                loadAmountText.setText(Util.formatCurrencyWithoutSup(this,getString(R.string.zero_amount_balance)));
                thresHText.setText(Util.formatCurrencyWithoutSup(this,getString(R.string.zero_amount_balance)));
            }
        } else if(source!=null && source.equalsIgnoreCase("MA_FUND_NFC")){
            //Fundload success screen
            summarylayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.VISIBLE);
            passLayout.setVisibility(View.GONE);
            titleText.setText(R.string.success_title);
            titleText.setContentDescription(getString(R.string.success_title_accessibility));
            amountLabel.setText(getString(R.string.fundsadded));
            balanceLabel.setText(getString(R.string.newbalance));
            subNameText.setText(getString(R.string.purchase_summary_title));
            subNameText.setContentDescription(getString(R.string.purchase_summary_title_content_desc));
            view01.setVisibility(View.VISIBLE);
            tapImage.setImageResource(R.drawable.ic_success_confirmation);
            //Showing or hiding the adhoc autoload action
            updateLoadActionVisibility();

            // With a card number the NFC message and load-now image are shown, and the balance row
            // stays visible; without one, the pickup text and logo keep their layout defaults.
            if(cardNumber!=null && source!=null && source.equalsIgnoreCase("MA_FUND_NFC")){
                pickupText.setText(R.string.load_applied_to_presto_card);
                loadcard.setVisibility(View.GONE);
                logo1.setImageResource(R.drawable.ic_load_card_now);
                balanceLayout.setVisibility(View.VISIBLE);
            }else if(cardNumber!=null && source!=null && source.equalsIgnoreCase("MA_FUND_NONNFC")){
                pickupText.setText(R.string.loadmessage);
                loadcard.setVisibility(View.VISIBLE);
                balanceLayout.setVisibility(View.GONE);
                logo1.setImageResource(R.drawable.ic_load_later_confirmation);
            }
            // The sales id is shown only when the order has an id, and it comes from
            // getAFMSSalesId, not from the id itself.
            if(order!=null && order.getId()!=null){
                salesIdText.setText(order.getAFMSSalesId());
            }else{
                salesIdText.setText("");
            }

            if(order!=null && order.getOrderLines()!=null && order.getOrderLines().size()>0 ) {
                // Uses the first order line's subtotal, with null treated as 0. A subtotal of 20.0
                // becomes "20.0" before Util.formatCurrencyWithoutSup formats it.
                loadAmountText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(order.getOrderLines().get(defaultIndex).getSubTotal()!=null ?  order.getOrderLines().get(defaultIndex).getSubTotal() : 0)));
                if (source != null && source.equalsIgnoreCase("MA_FUND_NFC"))
                {
                    if (responseOrder != null)
                    {
                        // The dollar sign is stripped from FundsAdded so the formatter gets a bare
                        // number: "$20.00" becomes "20.00". A null value becomes "0".
                        thresHText.setText(Util.formatCurrencyWithoutSup(this, responseOrder.FundsAdded != null ? responseOrder.FundsAdded.replace("$", "") : "0"));
                    } else
                    {
                        // Without an NFC response, the funds added row repeats the first line's
                        // subtotal.
                        thresHText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(order.getOrderLines().get(defaultIndex).getSubTotal()!=null ?  order.getOrderLines().get(defaultIndex).getSubTotal() : 0)));
                    }
                }
            }
        }else if(source!=null && source.equalsIgnoreCase("MA_FUND_NONNFC")) {
            //Fundload success screen
            summarylayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.VISIBLE);
            passLayout.setVisibility(View.GONE);
            titleText.setText(R.string.success_title);
            titleText.setContentDescription(getString(R.string.success_title_accessibility));
            amountLabel.setText(getString(R.string.fundsadded));
            balanceLabel.setText(getString(R.string.newbalance));
            subNameText.setText(getString(R.string.purchase_summary_title));
            subNameText.setContentDescription(getString(R.string.purchase_summary_title_content_desc));
            view01.setVisibility(View.VISIBLE);
            tapImage.setImageResource(R.drawable.ic_success_confirmation);

            //Showing or hiding the adhoc autoload action
            updateLoadActionVisibility();

            if(cardNumber!=null && source!=null && source.equalsIgnoreCase("MA_FUND_NFC")){
                pickupText.setText(R.string.load_applied_to_presto_card);
                loadcard.setVisibility(View.GONE);
                logo1.setImageResource(R.drawable.ic_load_card_now);
                balanceLayout.setVisibility(View.VISIBLE);
            }else if(cardNumber!=null && source!=null && source.equalsIgnoreCase("MA_FUND_NONNFC")){
                pickupText.setText(R.string.loadmessage);
                loadcard.setVisibility(View.VISIBLE);
                balanceLayout.setVisibility(View.GONE);
                logo1.setImageResource(R.drawable.ic_load_later_confirmation);
            }
            if(order!=null && order.getId()!=null){
                salesIdText.setText(order.getAFMSSalesId());
            }else{
                salesIdText.setText("");
            }

            if(order!=null && order.getOrderLines()!=null && order.getOrderLines().size()>0 ) {
                loadAmountText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(order.getOrderLines().get(defaultIndex).getSubTotal()!=null ?  order.getOrderLines().get(defaultIndex).getSubTotal() : 0)));
                if (source != null && source.equalsIgnoreCase("MA_FUND_NFC"))
                {
                    if (responseOrder != null)
                    {
                        thresHText.setText(Util.formatCurrencyWithoutSup(this, responseOrder.FundsAdded != null ? responseOrder.FundsAdded.replace("$", "") : "0"));
                    } else
                    {
                        thresHText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(order.getOrderLines().get(defaultIndex).getSubTotal()!=null ?  order.getOrderLines().get(defaultIndex).getSubTotal() : 0)));
                    }
                }
            }
        }else if(source!=null && source.equalsIgnoreCase("MA_AUTORENEW")){
            //Autorenew success screen
            summarylayout.setVisibility(View.GONE);
            passLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.GONE);
            titleText.setText(R.string.confirmation);
            titleText.setContentDescription(getString(R.string.confirmation_accessibility));

            if(subscriptionInstance.getProduct()!=null) {

                // The French product name is used only when it exists and the language is French;
                // otherwise the English name is used, or "" when that is null.
                if(subscriptionInstance.getProduct().getProductNameFR() != null && sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")){
                    productNameText.setText(subscriptionInstance.getProduct().getProductNameFR());
                }else{
                    productNameText.setText(subscriptionInstance.getProduct().getProductName() != null ? subscriptionInstance.getProduct().getProductName() : "");
                }
                // The validity row is shown only for a non-empty expiry that is not the text
                // "null" and contains neither "0001" nor "1900"; any other expiry hides the row.
                if (subscriptionInstance.getExpiryDateTime() != null && subscriptionInstance.getExpiryDateTime().length() > 0 && !subscriptionInstance.getExpiryDateTime().equalsIgnoreCase("null") && !subscriptionInstance.getExpiryDateTime().contains("0001") && !subscriptionInstance.getExpiryDateTime().contains("1900"))
                {
                    // The start and end dates are joined with a dash and parsed as HTML. The
                    // content description joins them with the R.string.to text instead of a dash.
                    Spanned stringWithSup = Html.fromHtml(Util.formatDateWithSuffix(subscriptionInstance.getStartDateTime()) + " - " + Util.formatDateWithSuffix(subscriptionInstance.getExpiryDateTime()));
                    validityText.setText(stringWithSup);
                    validityText.setContentDescription(Util.formatDateWithSuffix(subscriptionInstance.getStartDateTime()) + getString(R.string.to) + Util.formatDateWithSuffix(subscriptionInstance.getExpiryDateTime()));
                }
                else
                {
                    validityText.setVisibility(View.GONE);
                }
                if(subscriptionInstance.getProduct().getProductAttibutes()!=null) {
                    // The product's ProductOwnerId attribute is the key setTransitLogo uses to
                    // choose the logo.
                    setTransitLogo(iconImage, subscriptionInstance.getProduct().getProductAttibutes().get("ProductOwnerId"));
                }
                // The MDP product family gets its own pickup and settings text and hides the
                // price; any other family shows the formatted product price.
                if (subscriptionInstance.getProduct().getProductFamily()!=null && subscriptionInstance.getProduct().getProductFamily().equalsIgnoreCase("MDP")){
                    pickupText.setText(R.string.mdp_autorenew_pickup);
                    subNameText.setText(getString(R.string.mdp_auto_renew_settings));
                    priceText.setVisibility(View.GONE);
                } else {
                    pickupText.setText(R.string.autorenew_pickup);
                    subNameText.setText(getString(R.string.auto_renew_settings));
                    priceText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(subscriptionInstance.getProduct().getProductPrice())));
                }
            }else{
                productNameText.setText("");
                validityText.setText("");
                validityText.setContentDescription("");
                pickupText.setText(R.string.autorenew_pickup);
                subNameText.setText(getString(R.string.auto_renew_settings));
                priceText.setText(Util.formatCurrencyWithoutSup(this,getString(R.string.zero_amount_balance)));
            }
                // Set after both branches, so the spoken description matches whichever settings
                // title was chosen.
                subNameText.setContentDescription(subNameText.getText().toString());
        } else if(source!=null && (source.equalsIgnoreCase("MA_PASS_NFC") || source.equalsIgnoreCase("MA_PASS_NONNFC"))){
            //Passload success screen
            summarylayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            passLayout.setVisibility(View.VISIBLE);
            titleText.setText(R.string.success_title);
            titleText.setContentDescription(getString(R.string.success_title_accessibility));
            subNameText.setText(getString(R.string.purchase_summary_title));
            subNameText.setContentDescription(getString(R.string.purchase_summary_title_content_desc));
            view01.setVisibility(View.VISIBLE);
            tapImage.setImageResource(R.drawable.ic_success_confirmation);
            //Showing or hiding the adhoc autoload action
            updateLoadActionVisibility();
            // Without a card number the pickup message, load card link and logo keep their layout
            // defaults.
            if(cardNumber!=null) {
                if(source!=null && source.equalsIgnoreCase("MA_PASS_NFC")){
                    pickupText.setText(R.string.load_applied_to_presto_card);
                    loadcard.setVisibility(View.GONE);
                    logo1.setImageResource(R.drawable.ic_load_card_now);
                }else{
                    pickupText.setText(R.string.load_pass_message);
                    loadcard.setVisibility(View.VISIBLE);
                    logo1.setImageResource(R.drawable.ic_load_later_confirmation);
                }
            }

            // Unlike the fund screens, the pass screen checks the sales id itself rather than the
            // order id before showing it.
            if(order!=null && order.getAFMSSalesId()!= null){
                salesIdText.setText(order.getAFMSSalesId());
            }else{
                salesIdText.setText("");
            }

            // The NFC response supplies the details only when it has a product name and the order
            // has a first-line product. The French name still comes from the order's product,
            // because the response carries a single product name.
            if(source!=null && source.equalsIgnoreCase("MA_PASS_NFC") && responseOrder != null && responseOrder.getProductName()!= null && order != null && order.getOrderLines().size()>0  && order.getOrderLines().get(defaultIndex).getProduct()!=null)
            {
                if(order.getOrderLines().get(defaultIndex).getProduct().getProductNameFR() != null && sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")){
                    productNameText.setText(order.getOrderLines().get(defaultIndex).getProduct().getProductNameFR());
                }else{
                    productNameText.setText(responseOrder.getProductName() != null ? responseOrder.getProductName() : "");
                }

                // NFC response dates go through formatDateDayMonthYear, while the order fallback
                // below uses formatDateWithSuffix.
                Spanned validity = Html.fromHtml(Util.formatDateDayMonthYear(responseOrder.getProductStartDate()) + " - " + Util.formatDateDayMonthYear(responseOrder.getProductEndDate()));
                validityText.setText(validity);
                validityText.setContentDescription(Util.formatDateDayMonthYear(responseOrder.getProductStartDate()) + getString(R.string.to) + Util.formatDateDayMonthYear(responseOrder.getProductEndDate()));
                // A price such as "$3.30" becomes "3.30" before formatting; null becomes "0".
                priceText.setText(Util.formatCurrencyWithoutSup(this, responseOrder.getProductPrice() != null ? responseOrder.getProductPrice().replace("$", "") : "0"));
                // A service provider id of -1 skips the logo; any other id is mapped to an agency
                // name string, possibly null, for setTransitLogo.
                if (responseOrder.getServiceProviderID() != -1) {
                    setTransitLogo(iconImage, getTransitAgencyName(responseOrder.getServiceProviderID()));
                }

            }else if(order != null && order.getOrderLines().size()>0 && order.getOrderLines().get(defaultIndex).getProduct()!=null){
                if(order.getOrderLines().get(defaultIndex).getProduct().getProductNameFR()!=null && sharedPreferences.getString("languageselect").equalsIgnoreCase("fr")){
                    productNameText.setText(order.getOrderLines().get(defaultIndex).getProduct().getProductNameFR());
                }else{
                    productNameText.setText(order.getOrderLines().get(defaultIndex).getProduct().getProductName()!=null ?  order.getOrderLines().get(defaultIndex).getProduct().getProductName() : "");
                }

                Spanned validity = Html.fromHtml(Util.formatDateWithSuffix(order.getOrderLines().get(defaultIndex).getProduct().getValidityStartDate())+" - "+Util.formatDateWithSuffix(order.getOrderLines().get(defaultIndex).getProduct().getValidityEndDate()));
                validityText.setText(validity);
                validityText.setContentDescription(Util.formatDateWithSuffix(order.getOrderLines().get(defaultIndex).getProduct().getValidityStartDate())+ getString(R.string.to) +Util.formatDateWithSuffix(order.getOrderLines().get(defaultIndex).getProduct().getValidityEndDate()));
                priceText.setText(Util.formatCurrencyWithoutSup(this,String.valueOf(order.getOrderLines().get(defaultIndex).getProduct().getProductPrice())));
                if(order.getOrderLines().get(defaultIndex).getProduct().getProductAttibutes()!=null){
                    setTransitLogo(iconImage, order.getOrderLines().get(defaultIndex).getProduct().getProductAttibutes().get("ProductOwnerId"));
                }
            }
        }
        // All three listeners route to onClick, which tells the views apart by id.
        binding.loadCardText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.adHocAutoLoadLayout.setOnClickListener(this);
        // The activity title copies whatever the chosen branch put in titleText; with no matching
        // source it is the layout's own text.
        setTitle(titleText.getText().toString());
    }

    /*
     Updates the visibility of the adhoc autoload action.
     It is shown only for a registered customer on a non pass screen
     whose card has no automatic subscription yet.
     */
    public final void updateLoadActionVisibility() {
        // Card states not listed here go straight to the source check. For a listed state, the
        // action survives only when fareMediaStatus is one of the four statuses below or the
        // repair stage is 2 or 3.
        if (customerType == Customer.TypeEnum.Registered.getValue()) {
            if (cardStateCode == FareMedia.CardStateCodeEnum.RegisteredNotActive.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationPending.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.RegisteredActivationExpired.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.ActiveUnRegistered.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.BlockedUnregisterd.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.BlockedForReplacement.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.BlockedForPendingTransfer.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.BlockedForTransfer.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.Error.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.Expired.getValue()
                    || cardStateCode == FareMedia.CardStateCodeEnum.None.getValue()) {

                //Customer is Not Registered, hide the Load Action(Text/Button)
                if (customerType != Customer.TypeEnum.Registered.getValue()) {
                    loadActionText.setVisibility(View.GONE);
                    loadActionLayout.setVisibility(View.GONE);
                    return;
                }
                //Card in these states keeps the action only while registration is active or the repair is in stage 2 or 3
                if (fareMediaStatus != FareMedia.StatusEnum.RegistrationInProcess.getValue()
                        && fareMediaStatus != FareMedia.StatusEnum.RegistrationSuccessful.getValue()
                        && fareMediaStatus != FareMedia.StatusEnum.RegistrationCancelled.getValue()
                        && fareMediaStatus != FareMedia.StatusEnum.Active.getValue()) {
                    // Example: cardStateCode Expired with a status outside the four and
                    // repairStageId 0 hides the action here. The same card with repairStageId 2
                    // goes on to the source check.
                    if (repairStageId != 2 && repairStageId != 3) {
                        loadActionText.setVisibility(View.GONE);
                        loadActionLayout.setVisibility(View.GONE);
                        return;
                    }
                }
            }
            // && binds tighter than ||, so this reads as (source is MA_PASS_NFC) or (source is
            // MA_PASS_NONNFC); pass screens never show the action.
            if (source != null && source.equalsIgnoreCase("MA_PASS_NFC") || source != null && source.equalsIgnoreCase("MA_PASS_NONNFC")) {
                loadActionText.setVisibility(View.GONE);
                loadActionLayout.setVisibility(View.GONE);
                return;
            } else {
                if (subscriptionForMedia != null && subscriptionForMedia.getSubscriptionList() != null) {
                    SubscriptionInstance subscriptionInstance = null;
                    // The loop stops at the first Automatic subscription. The local
                    // subscriptionInstance shadows the field, so the field keeps its value.
                    for (SubscriptionInstance subscription : subscriptionForMedia.getSubscriptionList()) {
                        if (subscription.getSubscriptionType() == SusbscriptionTypeEnum.Automatic.getValue().intValue()) {
                            subscriptionInstance = subscription;
                            break;
                        }
                    }
                    // Any automatic subscription on the card hides the action, since autoload is
                    // already in place.
                    if (subscriptionInstance != null) {
                        loadActionText.setVisibility(View.GONE);
                        loadActionLayout.setVisibility(View.GONE);
                    } else {
                        loadActionText.setVisibility(View.VISIBLE);
                        loadActionLayout.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // With no subscription data, the action is shown for a registered customer on
                    // a fund screen.
                    loadActionText.setVisibility(View.VISIBLE);
                    loadActionLayout.setVisibility(View.VISIBLE);
                }
            }
        }else
        {
            // A customer who is not registered never sees the action.
            loadActionText.setVisibility(View.GONE);
            loadActionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        // The ad hoc autoload layout is handled even when isClickAllowed() returns false; every
        // other view needs it to return true.
        if (isClickAllowed() || view.getId() == R.id.llAdHocAutoLoad) {
            int id = view.getId();
            //Done Button click for all the Scenario's here, also Handling the Logs Here
            if (id == R.id.btnConfirmationDone) {
                if (source != null && (source.equalsIgnoreCase("MA_FUND_NFC") || source.equalsIgnoreCase("MA_FUND_NONNFC"))) {
                    //Creating logs for Load Fund
                    Bundle bundleLoadFunds = new Bundle();
                    // Both concession and product values are read back from the views, so the logs
                    // carry the displayed, formatted text.
                    bundleLoadFunds.putString("concession", concessionText.getText().toString());
                    // paymentMethod is filled from ConsumerAppConstants.userId.
                    bundleLoadFunds.putString("paymentMethod", ConsumerAppConstants.userId);

                    if (order != null && order.getOrderLines() != null && order.getOrderLines().size() > 0)
                        bundleLoadFunds.putDouble("loadAmount", order.getOrderLines().get(defaultIndex).getSubTotal() != null ? order.getOrderLines().get(defaultIndex).getSubTotal() : 0d);

                    if (source.equalsIgnoreCase("MA_FUND_NFC"))
                        bundleLoadFunds.putString("loadMethod", "NFC");
                    else
                        bundleLoadFunds.putString("loadMethod", "nonNFC");

                    logAnalyticsEvent(getString(R.string.Done_LoadFunds_Btn), screenName, bundleLoadFunds);
                    // helpUrl gets the source before leaving; source is non-null on this path, so
                    // the fallback "" is not reached.
                    ConsumerAppConstants.helpUrl = source != null ? source : "";

                    returnToHome();
                } else if (source != null && (source.equalsIgnoreCase("MA_PASS_NFC") || source.equalsIgnoreCase("MA_PASS_NONNFC"))) {
                    //Creating logs for Load Pass
                    Bundle bundlePass = new Bundle();
                    bundlePass.putString("concession", concessionText.getText().toString());
                    // transitAgency comes from the NFC service provider when there is one, else
                    // from the first product's ProductOwnerId; with neither, the key is absent.
                    if (source.equalsIgnoreCase("MA_PASS_NFC") && responseOrder != null && responseOrder.getServiceProviderID() != -1)
                        bundlePass.putString("transitAgency", getTransitAgencyName(responseOrder.getServiceProviderID()));
                    else if (order != null && order.getOrderLines() != null && order.getOrderLines().size() > 0 && order.getOrderLines().get(defaultIndex).getProduct() != null && order.getOrderLines().get(defaultIndex).getProduct().getProductAttibutes() != null)
                        bundlePass.putString("transitAgency", order.getOrderLines().get(defaultIndex).getProduct().getProductAttibutes().get("ProductOwnerId"));
                    bundlePass.putString("productName", productNameText.getText().toString());
                    // productPrice is the formatted text from the price view, not a number.
                    bundlePass.putString("productPrice", priceText.getText().toString());
                    bundlePass.putString("paymentMethod", ConsumerAppConstants.userId);
                    if (source.equalsIgnoreCase("MA_PASS_NFC"))
                        bundlePass.putString("loadMethod", "NFC");
                    else
                        bundlePass.putString("loadMethod", "nonNFC");

                    logAnalyticsEvent(getString(R.string.Done_LoadPass_Btn), screenName, bundlePass);
                    ConsumerAppConstants.helpUrl = source != null ? source : "";
                    returnToHome();
                } else if (source != null && source.equalsIgnoreCase("MA_AUTOLOAD")) {
                    //Creating logs for AutoLoad
                    Bundle bundleAutload = new Bundle();
                    bundleAutload.putString("concession", concessionText.getText().toString());
                    // A zero amount is not logged. intValue drops any fraction, so an amount of
                    // 25.75 is logged as 25.0.
                    if (subscriptionInstance != null && subscriptionInstance.getProduct() != null && subscriptionInstance.getProduct().getAmount().intValue() != 0) {
                        try {
                            bundleAutload.putDouble("loadAmount", subscriptionInstance.getProduct().getAmount().intValue());
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                    // The threshold follows the same rule: skipped when zero and truncated to a
                    // whole number otherwise.
                    if (subscriptionInstance != null && subscriptionInstance.getProduct() != null && subscriptionInstance.getProduct().getThreshold().intValue() != 0) {
                        try {
                            bundleAutload.putDouble("threshold", subscriptionInstance.getProduct().getThreshold().intValue());
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    }
                    logAnalyticsEvent(getString(R.string.Done_Autoload_Btn), screenName, bundleAutload);
                    ConsumerAppConstants.helpUrl = source != null ? source : "";
                    // Only the autoload Done path shows a progress dialog before returnToHome
                    // starts the silent sign-in.
                    showProgressDialog();
                    returnToHome();
                } else if (source != null && source.equalsIgnoreCase("MA_AUTORENEW")) {
                    //Creating logs for Autorenew
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("concession", concessionText.getText().toString());
                    // Autorenew logs the agency, product name and numeric product price only when
                    // the subscription has a product.
                    if (subscriptionInstance != null && subscriptionInstance.getProduct() != null) {
                        if (subscriptionInstance.getProduct().getProductAttibutes() != null) {
                            bundle1.putString("transitAgency", subscriptionInstance.getProduct().getProductAttibutes().get("ProductOwnerId"));
                        }
                        bundle1.putString("autorenewProduct", subscriptionInstance.getProduct().getProductName());
                        bundle1.putDouble("productPrice", subscriptionInstance.getProduct().getProductPrice());
                    }

                    logAnalyticsEvent(getString(R.string.Done_Autorenew_Btn), screenName, bundle1);
                    ConsumerAppConstants.helpUrl = source != null ? source : "";
                    returnToHome();
                }
                //Addhoc autoload button click
            } else if (id == R.id.llAdHocAutoLoad) {
                // The event is logged before token validation, so it is counted even if the
                // request never runs or fails.
                logAnalyticsEvent(getString(R.string.SetupAutoload_Autoload_Btn), screenName, null);
                try {
                    // The request is built inside onTokenValid, so it runs only after
                    // validateAccessToken reports a valid token under the Refresh_Token call type.
                    validateAccessToken(new AccessTokenValidityCheckCallBack() {
                        @Override
                        public final void onTokenValid() {
                            String cardNumberParam = cardNumber;
                            showProgressDialog();
                            //Creating Model Class
                            IsAutoLoadAllowedMediaRequest isAutoLoadAllowedMediaRequest = new IsAutoLoadAllowedMediaRequest();
                            FareMediaTypeSystemStringTuple fareMediaTypeSystemStringTuple = new FareMediaTypeSystemStringTuple();
                            // The tuple carries the card number as its first item and the FARECARD
                            // media type as its second.
                            fareMediaTypeSystemStringTuple.setMItem1(cardNumberParam);
                            fareMediaTypeSystemStringTuple.setMItem2(FareMediaTypeSystemStringTuple.MItem2Enum.FARECARD.getValue());
                            fareMediaTypeSystemStringTuple.setMItem3("GnD");
                            // The request has no subject and always uses the Registered role,
                            // matching the rule that only registered customers see this action.
                            isAutoLoadAllowedMediaRequest.setSubject(null);
                            //Setting the Customer Type(Registered Customer, will support the Api)
                            isAutoLoadAllowedMediaRequest.setRole(Customer.TypeEnum.Registered.getValue());
                            //Setting the Tuple Object here
                            isAutoLoadAllowedMediaRequest.setFareMediaInfo(fareMediaTypeSystemStringTuple);
                            Observable<CommonBooleanResponse> isAutoLoadAllowedObservable = prestoCardsService.isAutoLoadAllowed(requestQueue, isAutoLoadAllowedMediaRequest);

                            // subscribeOn moves the network call to the IO scheduler; observeOn
                            // brings the results back to the main thread for the dialog and
                            // activity calls.
                            isAutoLoadAllowedObservable = isAutoLoadAllowedObservable.subscribeOn(Schedulers.io());

                            isAutoLoadAllowedObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonBooleanResponse>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(CommonBooleanResponse commonBooleanResponse) {
                                    if (commonBooleanResponse != null) {
                                        // Only a non-null result of true continues to the setup
                                        // screen; false, or null with an error, shows an error
                                        // dialog.
                                        if (commonBooleanResponse.getResult() != null && commonBooleanResponse.getResult()) {
                                            FareMedia fareMediaObj = null;
                                            //Determine the fare media
                                            if (fareMedia != null && fareMedia.getVisibleId() != null && fareMedia.getVisibleId().equals(cardNumber)) {
                                                for (int i = 0; i < fareMedias.size(); i++) {
                                                    if (fareMedias.get(i) != null && ((FareMedia) fareMedias.get(i)).getVisibleId() != null && ((FareMedia) fareMedias.get(i)).getVisibleId().equalsIgnoreCase(cardNumber)) {
                                                        fareMediaObj = (FareMedia) fareMedias.get(i);
                                                        break;
                                                    }
                                                }
                                            }
                                            //transitioning to SetupAutoloadActivity with default AutoRenew
                                            startActivity(new Intent(ConfirmationActivity.this, SetUpAutoLoadActivity.class).putExtra("FareMedia", fareMediaObj).putExtra("CustomerId", customerId)
                                                    .putExtra("SubscriptionType", GetEligibleProductsRequest.ConditionEnum.CreateAutoRenewSubscription.getValue())
                                                    .putExtra("SubscriptionInstance", "null").putExtra("isCardSuccessScreen", true));
                                            finish();
                                        } else {
                                            if (commonBooleanResponse.getError() != null) {
                                                dismissProgressDialog();
                                                // The message id is looked up from the error and the
                                                // operation name "IsAutoloadAllowed"; if that lookup
                                                // or getString throws, the generic technicalerror
                                                // string is shown instead.
                                                try {
                                                    // isFinishing is checked before each dialog so none
                                                    // is shown on an activity that is closing.
                                                    if (!isFinishing())
                                                        Util.showDialog(ConfirmationActivity.this, getString(getErrorMessageId(commonBooleanResponse.getError(), "IsAutoloadAllowed")), getString(R.string.default_error_message), getString(R.string.default_close));
                                                } catch (Exception ex) {
                                                    if (!isFinishing())
                                                        Util.showDialog(ConfirmationActivity.this, getString(getResources().getIdentifier("technicalerror", "string", getPackageName())), getString(R.string.default_error_message), getString(R.string.default_close));
                                                }
                                            }
                                        }
                                    } else {
                                        // A null response body gets the default error dialog.
                                        dismissProgressDialog();
                                        if (!isFinishing()) {
                                            Util.showDialog(ConfirmationActivity.this, getString(R.string.default_error), getString(R.string.default_error_message), getString(R.string.default_close));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable ex) {
                                    // The dialog is dismissed first, then handleVolleyError
                                    // handles the error; the unauthorized listener is empty, so an
                                    // unauthorized error triggers nothing here.
                                    dismissProgressDialog();
                                    handleVolleyError(ex, new UnAuthorizedErrorListener() {
                                        @Override
                                        public void onUnauthorizedError() {

                                        }
                                    });
                                }

                                @Override
                                public void onComplete() {
                                    // onComplete also dismisses the dialog, covering the success
                                    // path that started the setup screen.
                                    dismissProgressDialog();
                                }
                            });
                        }
                    }, "ConfirmationActivity", UserInfoCallType.Refresh_Token);

                } catch (Exception ex) {
                    ex.getMessage();
                }

            } else if (id == R.id.tvLearnMore) {//LearnMore link in Autoload Flow
                //Creating Events for Learn more
                if (source != null && source.equalsIgnoreCase("MA_AUTOLOAD")) {
                    logAnalyticsEvent(getString(R.string.LearnMore_AutoloadSuccess_Lnk), screenName, null);
                }
                // Learn More opens a full-screen dialog with the transparent style. Each click
                // creates a new Dialog.
                learnMoreDialog = new Dialog(this, R.style.Transparent);
                learnMoreDialog.setContentView(R.layout.activity_load_learn_more);
                Window window = learnMoreDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                // Clears only the blur-behind bit and keeps any other window flags.
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);
                // requireNonNull throws a NullPointerException if the dialog has no window.
                Objects.requireNonNull(learnMoreDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The dialog cannot be cancelled, so the close button is the only way out.
                learnMoreDialog.setCancelable(false);
                learnMoreDialog.show();
                // The close button is looked up in the dialog's own layout, which setContentView
                // has already loaded.
                ImageView crossClose = learnMoreDialog.findViewById(R.id.closeButton);
                crossClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dismiss() closes the dialog's window. Each Learn More click builds a new
                        // Dialog and overwrites learnMoreDialog.
                        learnMoreDialog.dismiss();
                        logAnalyticsEvent(getString(R.string.Cancel_LearnMore_Btn), screenName, null);
                    }
                });
            }
        }
    }

    public final void returnToHome() {
        // Clears PendingResponse before leaving; the null check skips this when sharedPreferences
        // is unavailable.
        if (sharedPreferences != null)
            sharedPreferences.remove("PendingResponse");
        // An anonymous customer arriving from loadCard signs in silently with no callback and the
        // flag set to true. Every other case passes a CallbackDispatcher for this activity with 0
        // and the flag set to false.
        if(fromActivity.equalsIgnoreCase("loadCard") && customerType == Customer.TypeEnum.Anonymous.getValue())
            signInSilently("12343",fromActivity,null,true,UserInfoCallType.Button_Click);
        else
             signInSilently("12343",fromActivity,new CallbackDispatcher(ConfirmationActivity.this,0),false,UserInfoCallType.Button_Click);
    }

}
