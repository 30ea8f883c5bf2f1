/*
 * Confirmation screen for a virtual-card flow. It inflates its layout, maps the bound views into
 * fields, copies the intent extras into fields, hides several views, asks a StrapiOnlyResultVM for
 * the screen's dynamic contents and binds a feedback Compose view. injectComponent must run before
 * onCreate, because onCreate builds its ViewModel from the injected factory. Taps are routed
 * through onClick by view id: the done button asks for an in-app review, the ad-hoc auto-load row
 * logs an analytics event, and the learn-more link opens a full-screen dialog that closes only
 * through its close button.
 */
package com.fenlenor.presto.android.consumerapp.autoload.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.di.SetUpAutoLoadModule;
import com.fenlenor.presto.android.consumerapp.autorenew.model.PeriodForSelectedPasses;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.FeedbackEnum;
import com.fenlenor.presto.android.consumerapp.commonLikeUnlike.screen.FeedbackScreenKt;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityConfirmationVcBinding;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.InAppReviewHelper;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.home.service.PrestoCardsService;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.SubscriptionforVirtualCard;

import java.util.Objects;

import javax.inject.Inject;

public class ConfirmationForVCActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Copied from the selected media instance in onCreate only when the intent has extras and the
     * instance has a name; otherwise it stays null.
     */
    public String customName;
    public ConfirmationForVCActivity activity;
    @Override
    public final void injectComponent(SystemComponent component) {
        // Builds the set-up auto-load subcomponent with a fresh SetUpAutoLoadModule and injects
        // this activity, which fills the base-class members, prestoCardsService and
        // viewModelFactory12.
        component.createSetUpAutoLoadComponent(new SetUpAutoLoadModule()).injectConfirmationForVCActivity(this);
    }

    public ActivityConfirmationVcBinding binding;
    public @Inject PrestoCardsService prestoCardsService;
    /**
     * Stays 0 when the usertype key is absent; if the key is present but holds no int, the -1
     * fallback is stored instead.
     */
    public int userType;

    /**
     * The field names do not match the layout views they hold, and onCreate is the mapping: for
     * example, titleText holds binding.summaryText and headerText holds binding.titleText.
     */
    public TextView titleText;
    public TextView detailText;
    public TextView statusText;
    public TextView amountText;
    public TextView dateText;
    public TextView orderText;
    public TextView passNameText;
    public TextView dashboardText;
    public TextView noteText;
    public TextView hiddenAmountText;
    public TextView focusTarget;
    public ImageView statusIcon;
    public TextView headerText;
    public View contentView;
    public Dialog learnMoreDialog;
    public TextView labelText;
    public String userConcession;
    public String selectedServiceProvider;
    public LinearLayout amountRow;
    public LinearLayout dateRow;
    public LinearLayout passRow;
    public LinearLayout providerRow;
    public LinearLayout feedbackContainer;
    /**
     * Read once when the activity object is constructed, before onCreate runs; it may be null, and
     * onCreate checks for that.
     */
    public final MediaInstances mediaInstances = MediaInstanceHelper.getSelectedMediaInstance();
    public SubscriptionforVirtualCard subscription;
    public PeriodForSelectedPasses selectedPeriod;
    public EligibleProduct selectedProduct;
    public String source;
    /**
     * The amounts default to "0", and the order id, pass name and end date default to empty
     * strings, when their extras are absent; if a key exists but getStringExtra finds no string,
     * null overwrites the default.
     */
    public String paidAmount = "0";
    public String totalAmount = "0";
    public String orderId = "";
    public String selectedPassName = "";
    @Inject
    public ViewModelFactory viewModelFactory12;
    public StrapiOnlyResultVM viewModel;
    public String autoRenewEndDate = "";

    @Override
    public final BaseViewModel getViewModel() {
        // Returns null; this screen keeps its StrapiOnlyResultVM in the viewModel field instead.
        return null;
    }

    @Override
    public final void onBackPressed() {

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and without attaching to one, then installs the root as the
        // content view; the last argument is the DataBindingComponent.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_confirmation_vc, null, false, null);
        View view = binding.getRoot();
        setContentView(view);
        // The provider returns the same StrapiOnlyResultVM across configuration changes of this
        // activity, creating it through viewModelFactory12 only the first time.
        viewModel = new ViewModelProvider(this, viewModelFactory12).get(StrapiOnlyResultVM.class);

        activity = this;
        { // TextView initialization
            headerText = binding.titleText;
            labelText = binding.cardHolderNameText;
            dateText = binding.updatedAmountText;
            orderText = binding.transitDateText;
            passNameText = binding.transitPassNameText;
            dashboardText = binding.loadedAmountText;
            noteText = binding.transitPassAmountText;
            amountText = binding.confirmationNumberText;
            titleText = binding.summaryText;
            detailText = binding.setupAutoLoadTitleText;
            statusText = binding.pickupText;
            focusTarget = binding.fundsAddedText;
            hiddenAmountText = binding.newBalanceText;
        }

        { // Icons & Layouts
            contentView = binding.divider;
            statusIcon = binding.transitLogo;
            amountRow = binding.confirmationNumberLayout;
            dateRow = binding.productLayout;
            passRow = binding.newBalanceLayout;
            providerRow = binding.fundAddedLayout;
            feedbackContainer = binding.adHocAutoLoadLayout;
        }
        // Used as the screen name for every analytics event logged in onClick.
        screenName = getString(R.string.screen_confirmation);

        // With TalkBack on, focus moves to focusTarget, which holds binding.fundsAddedText, so the
        // screen reader starts there.
        if (isTalkBackEnabled())
            focusTarget.requestFocus();

        hiddenAmountText.setVisibility(View.GONE);
        feedbackContainer.setVisibility(View.GONE);

        // All intent reads are skipped when there are no extras, leaving each field at its
        // default; within the block, each key is read only when present, so a missing key also
        // keeps the default.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("FromScreen"))
                getIntent().getStringExtra("FromScreen");
            if (getIntent().hasExtra("UserConcession"))
                userConcession = getIntent().getStringExtra("UserConcession");
            // mediaInstances does not come from the intent, yet it is read inside this block, so
            // customName stays null whenever the intent has no extras.
            if (mediaInstances != null)
                if (mediaInstances.getCustomName() != null) {
                    customName = mediaInstances.getCustomName();
                }
            if (getIntent().hasExtra("SelectedServiceProvider"))
                selectedServiceProvider = getIntent().getStringExtra("SelectedServiceProvider");
            if (getIntent().hasExtra("SubscriptionInstance")) {
                // Serializable extras are cast directly, so each key must hold an instance of the
                // expected class or the cast throws ClassCastException.
                subscription = (SubscriptionforVirtualCard) getIntent().getSerializableExtra("SubscriptionInstance");
                if (subscription != null && subscription.getCommutePlanSubscriptionforVirtualCard() != null &&
                        subscription.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId() != null) {
                    subscription.getCommutePlanSubscriptionforVirtualCard().getSubscriptionId();
                }
            }
            if (getIntent().hasExtra("usertype"))
            userType = getIntent().getIntExtra("usertype", -1);
            if (getIntent().hasExtra("PeriodObj"))
                selectedPeriod = (PeriodForSelectedPasses) getIntent().getSerializableExtra("PeriodObj");
            if (getIntent().hasExtra("SelectedProduct"))
                selectedProduct = (EligibleProduct) getIntent().getSerializableExtra("SelectedProduct");
            if (getIntent().hasExtra("Source"))
                source = getIntent().getStringExtra("Source");
            if (getIntent().hasExtra("PaidAmount"))
                paidAmount = getIntent().getStringExtra("PaidAmount");
            if (getIntent().hasExtra("TotalAmount"))
                totalAmount = getIntent().getStringExtra("TotalAmount");
            if (getIntent().hasExtra("OrderId")) {
                orderId = getIntent().getStringExtra("OrderId");
            }
            if (getIntent().hasExtra("SelectedPassName")) {
                selectedPassName = getIntent().getStringExtra("SelectedPassName");
            }
            if (getIntent().hasExtra("AutoRenewEndDate")) {
                autoRenewEndDate = getIntent().getStringExtra("AutoRenewEndDate");
            }
        }
        // contentView holds binding.divider, which stays hidden.
        contentView.setVisibility(View.GONE);
        // Requests contents keyed by the vc_confirmation_screen string; the observer is tied to
        // this activity's lifecycle and is removed when the activity is destroyed.
        viewModel.fetchDynamicContents(getString(R.string.vc_confirmation_screen));
        viewModel.contents.observe(this, response -> {
        });
        // Binds the Compose feedback view with the success contract text and the FUNCTIONAL_FLOW
        // value as the feedback type.
        FeedbackScreenKt.bindFeedbackContent(binding.composeView, getString(R.string.feedback_contract_success), FeedbackEnum.FUNCTIONAL_FLOW.getValue());
    }

    @Override
    public void onClick(View view) {
        // Because || short-circuits, isClickAllowed is checked first on every click; when it
        // returns false, only the ad-hoc auto-load row (llAdHocAutoLoad) is still let through, and
        // every other view is ignored.
        if (AppBaseActivity.isClickAllowed() || view.getId() == R.id.llAdHocAutoLoad) {
            if (view.getId() == R.id.btnConfirmationDone) {
                // Starts the in-app review request, passing a Runnable whose run method does
                // nothing.
                InAppReviewHelper.requestReview(this,
                        new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
            } else if (view.getId() == R.id.llAdHocAutoLoad) {
                logAnalyticsEvent(getString(R.string.SetupAutoload_Autoload_Btn), screenName, null);
            } else if (view.getId() == R.id.tvLearnMore) {
                // The learn-more event is logged only when source equals MA_AUTOLOAD, ignoring
                // case; a null source skips the log, and the dialog opens either way.
                if (source != null && source.equalsIgnoreCase("MA_AUTOLOAD")) {
                    logAnalyticsEvent(getString(R.string.LearnMore_AutoloadSuccess_Lnk), screenName, null);
                }
                // Each tap builds a new Dialog and replaces the learnMoreDialog reference.
                learnMoreDialog = new Dialog(this, R.style.Transparent);
                learnMoreDialog.setContentView(R.layout.activity_load_learn_more);
                Window window = learnMoreDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                // Centers the window and clears the blur-behind bit, keeping the other flags; the
                // attributes are applied before setLayout stretches the dialog to the full screen.
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);
                Objects.requireNonNull(learnMoreDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                // Not cancelable, so back presses and outside taps leave it open, and the close
                // button is the way out.
                learnMoreDialog.setCancelable(false);
                learnMoreDialog.show();
                // The dialog layout must contain an ImageView with the id closeButton; otherwise
                // this returns null and the next line throws.
                ImageView closeButton = learnMoreDialog.findViewById(R.id.closeButton);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() removes the dialog window so it does not stay attached.
                        learnMoreDialog.dismiss();
                        // Logs the cancel event after dismissing, using the activity's screenName.
                        logAnalyticsEvent(getString(R.string.Cancel_LearnMore_Btn), screenName, null);
                    }
                });
            }
        }
    }
}
