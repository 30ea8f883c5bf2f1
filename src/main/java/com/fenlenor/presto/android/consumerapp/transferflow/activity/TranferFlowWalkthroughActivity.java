/*
 * Shows a three-page walkthrough in a ViewPager with tab dots and back and next buttons, shaped by
 * the FUNCTIONALITY intent extra (transfer, purchase or VC). onCreate sets the action bar title.
 * In the transfer case it also copies customer, fare media and pending-card data from the intent
 * into public fields. It then builds the pages, each handed the same FUNCTIONALITY value. A tab
 * listener switches button visibility and the pager's spoken description per page. Saved
 * tutorial-skipped flags can jump straight to the last page or, outside transfer, call
 * routeByFunctionality, which shows a confirmation dialog for transfer or starts the next
 * activity.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.ConsumerAppConstants;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTranferFlowWalkthroughBinding;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.lostCard.silentToken.LostCardSilentTokenActivity;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.MonitoringEventEnum;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.transferflow.adapter.TransferFlowAdapter;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowWalkthroughModule;
import com.fenlenor.presto.android.consumerapp.transferflow.model.PendingCardResponseDataModel;
import com.fenlenor.presto.android.consumerapp.transferflow.ui.TransferFlowInfoFragment;
import com.fenlenor.presto.android.consumerapp.transferflow.ui.WalkThroughOneFragment;
import com.fenlenor.presto.android.consumerapp.transferflow.ui.WalkThroughThreeFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.activites.purchase.VcPurchaseFlowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hosts the walkthrough pages for the transfer, purchase and virtual card flows.
 */
public class TranferFlowWalkthroughActivity extends AppBaseActivity {
    public static final int FIRST_PAGE = 0;
    public ActivityTranferFlowWalkthroughBinding binding;
    public UserInfoModelDO userInfo;
    /**
     * Set to the Registered type value only when the intent's Customer has a non-empty id;
     * otherwise it keeps the int default of 0.
     */
    public int customerType;
    public String fromScreen;
    /**
     * Taken first from the CustomerId extra, then replaced by the Customer's own id when that id
     * is non-empty.
     */
    public String customerId;
    public List fareMedias;
    public PendingCardResponseDataModel pendingCardResponse;
    public Customer customer;
    public FareMedia fareMedia;
    /**
     * Set true only in the FUNCTIONALITY_VC branch of onCreate; routeByFunctionality forwards it
     * to the next activity as the FUNCTIONALITY_VC extra.
     */
    public boolean isVcFunctionality=false;

    public TranferFlowWalkthroughActivity() {
        Customer.TypeEnum.Anonymous.getValue();
    }

    /**
     * This screen has no view model of its own, so the base class is given null.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void injectComponent(SystemComponent component) {
        // Injection is skipped when the activity is already finishing, so no walkthrough component
        // is built for it.
        if (!isFinishing())
            component.createTransferFlowWalkthroughComponent(new TransferFlowWalkthroughModule())
                    .injectTransferFlowWalkthrough(this);
    }

    /**
     * super is not called, so the system back press does not close this screen; the up arrow
     * handled in onOptionsItemSelected is how it finishes.
     */
    @Override
    public final void onBackPressed() {
        LoggerImp.getInstance();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached below through setContentView.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_tranfer_flow_walkthrough, null, false, null);
        screenName= this.getClass().getName();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(binding.getRoot());
        // Titles and intent data are read only when a FUNCTIONALITY extra is present, and every
        // comparison against it ignores case.
        if (getIntent() != null && getIntent().getExtras() != null &&
                ((getIntent().getExtras().getString("FUNCTIONALITY") != null))) {
            BaseApplication.getAppContext().getB2CClaims();
            if (getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {
                setActionBarTitle(getString(R.string.Add_to_Google_Pay));
                setActionBarDescription(getString(R.string.Add_to_Google_Pay));
                userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
                if(userInfo!=null && userInfo.getRole()!=null && !userInfo.getRole().isEmpty()){
                    if(userInfo.getRole().equalsIgnoreCase(Customer.TypeEnum.Registered.name())){
                       Customer.TypeEnum.Registered.getValue();
                    }
                    else{
                        Customer.TypeEnum.Anonymous.getValue();
                    }

                }
                // Each optional extra is read only when its key is present, so a missing key
                // leaves the matching field null.
                if (getIntent().getExtras().containsKey("pendingcardResponse")) {
                    pendingCardResponse =(PendingCardResponseDataModel) getIntent().getExtras().getSerializable("pendingcardResponse");
                }
                if(getIntent().getExtras().containsKey("FareMedia")){
                    fareMedia = (FareMedia) getIntent().getSerializableExtra("FareMedia");
                }
                if(getIntent().hasExtra("CustomerId")) {
                    customerId = getIntent().getStringExtra("CustomerId");
                }
                if(getIntent().hasExtra("usertype")) {
                    getIntent().getIntExtra("usertype", -1);
                }
                if(getIntent()!=null){
                    customer = (Customer)getIntent().getSerializableExtra("Customer");
                }
                if(customer!=null){
                    new ArrayList<>();
                    if(customer.getFareMedias()!=null){
                        fareMedias= customer.getFareMedias();
                    }
                    // Example: a CustomerId extra of "A" and a Customer with id "B" end with
                    // customerId "B" and customerType set to the Registered value; a Customer with
                    // an empty id keeps "A" and leaves customerType at 0.
                    if(customer!=null && customer.getId()!=null && customer.getId().length()>0){
                        customerType=Customer.TypeEnum.Registered.getValue();
                        customerId= customer.getId();
                    }
                }
            } else if(getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_PURCHASE")){
                // Purchase and VC share the add-new-card title and description; only VC sets
                // isVcFunctionality.
                setActionBarTitle(getString(R.string.screen_purchaseflow_add_a_new_card_title));
                setActionBarDescription(getString(R.string.newVC_walkthrough_flow_screen));
                userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
            } else if(getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_VC")){
                setActionBarTitle(getString(R.string.screen_purchaseflow_add_a_new_card_title));
                setActionBarDescription(getString(R.string.newVC_walkthrough_flow_screen));
                isVcFunctionality =true;
            }
        }
        // Three pages are built in this order, each given the FUNCTIONALITY value under param1 so
        // the fragment can choose its content; the adapter keeps list order, so positions 0, 1 and
        // 2 match the tab listener's branches.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        String mParam1 = getIntent().getExtras().getString("FUNCTIONALITY");
        WalkThroughOneFragment oneFragment = new WalkThroughOneFragment();
        Bundle args = new Bundle();
        args.putString("param1", mParam1);
        oneFragment.setArguments(args);

        String mParam2 = getIntent().getExtras().getString("FUNCTIONALITY");
        WalkThroughThreeFragment threeFragment = new WalkThroughThreeFragment();
        Bundle arg = new Bundle();
        arg.putString("param1", mParam2);
        threeFragment.setArguments(arg);

        String mParam3 = getIntent().getExtras().getString("FUNCTIONALITY");
        TransferFlowInfoFragment FourFragment = new TransferFlowInfoFragment();
        Bundle Farg = new Bundle();
        Farg.putString("param1", mParam3);
        FourFragment.setArguments(Farg);

        fragmentList.add(oneFragment);
        fragmentList.add(threeFragment);
        fragmentList.add(FourFragment);
        TransferFlowAdapter adapter = new TransferFlowAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(adapter);
        binding.tab.setupWithViewPager(binding.viewpager);
        // Hides the tab dots and their children from accessibility services; the current page is
        // described through the pager's content description instead.
        binding.tab.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: selecting position 1 in the transfer flow shows both buttons and sets
                // tranfer_flow_page_two as the description; any other functionality uses the
                // matching new_card_flow string.
                String currentDescription = "";
                // When the position is 0 back is hidden, when 1 both buttons show, and otherwise next is
                // hidden.
                if (tab.getPosition() == 0) {
                    binding.backBtn.setVisibility(View.INVISIBLE);
                    binding.nextBtn.setVisibility(View.VISIBLE);
                    currentDescription = getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_TRANSFER") ? getBaseContext().getString(R.string.tranfer_flow_page_one) : getBaseContext().getString(R.string.new_card_flow_page_one);
                } else if(tab.getPosition() == 1) {
                    binding.backBtn.setVisibility(View.VISIBLE);
                    binding.nextBtn.setVisibility(View.VISIBLE);
                    currentDescription = getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_TRANSFER") ? getBaseContext().getString(R.string.tranfer_flow_page_two) : getBaseContext().getString(R.string.new_card_flow_page_two);
                } else {
                    binding.backBtn.setVisibility(View.VISIBLE);
                    binding.nextBtn.setVisibility(View.INVISIBLE);
                    currentDescription = getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_TRANSFER") ? getBaseContext().getString(R.string.tranfer_flow_page_three) : getBaseContext().getString(R.string.new_card_flow_page_three);
                }
                // Setting the description on the pager means the focus events sent by the back and
                // next handlers carry the current page's text.
                binding.viewpager.setContentDescription(currentDescription);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LoggerImp.getInstance();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LoggerImp.getInstance();
            }


        });
        // The listener is added after setupWithViewPager, so the button state for the first page
        // is set here by hand rather than by a selection event.
        binding.backBtn.setVisibility(View.INVISIBLE);
        binding.nextBtn.setVisibility(View.VISIBLE);

        // In the transfer flow a saved skip flag jumps to the final page; for any other
        // functionality the purchase flag bypasses the walkthrough entirely through
        // routeByFunctionality.
        if(getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {
            if(sharedPreferences.getBoolean("IS_TRANSFER_TUTORIAL_SKIPPED")){
                if (getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {
                    sharedPreferences.putBoolean("IS_TRANSFER_TUTORIAL_SKIPPED", true);
                } else {
                    sharedPreferences.putBoolean("IS_PURCHASE_TUTORIAL_SKIPPED", true);
                }
                // ViewPager clamps index 3 to the last of the three pages, and the buttons are set
                // to match that page.
                binding.viewpager.setCurrentItem(3);
                binding.backBtn.setVisibility(View.VISIBLE);
                binding.nextBtn.setVisibility(View.INVISIBLE);
            }
        }else {
            if(sharedPreferences.getBoolean("IS_PURCHASE_TUTORIAL_SKIPPED")){
                // For purchase or VC this starts the next activity and finishes this one during
                // onCreate.
                routeByFunctionality();
            }
        }
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() - 1);
                // Focus and a focused accessibility event go to the pager after each move, so
                // screen readers announce the new page's description.
                binding.viewpager.requestFocus();
                binding.viewpager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.viewpager.getCurrentItem() < 3)
                    binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
                binding.viewpager.requestFocus();
                binding.viewpager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the up arrow is handled here, by finishing; all other items go to the base class.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Transfer shows a confirmation dialog and keeps this screen open; purchase and VC log a
     * buy-now event, start the next activity and finish this one so back does not return to the
     * walkthrough.
     */
    public final void routeByFunctionality() {
        if (getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_TRANSFER")) {
            if (getIntent().getExtras().containsKey("FromScreen")) {
                // fromScreen is read only in the transfer case and only when the extra exists.
                fromScreen=getIntent().getExtras().getString("FromScreen");
            }
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_gpaytransfer_confirmation);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // A dim amount of 0.9 darkens the activity behind the dialog almost fully;
            // FLAG_DIM_BEHIND is what makes the dim amount apply.
            lp.dimAmount = 0.9f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCanceledOnTouchOutside(true);
            Button dialog_gpay_continue_btn = (Button) dialog.findViewById(R.id.btn_gpay_continue);
            Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
            Window window = dialog.getWindow();
            // Listeners are attached and the dialog is shown only when it has a window; each
            // listener gets this activity, the dialog and a code, 1 for cancel and 0 for continue.
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.setCancelable(true);
                btn_cancel.setOnClickListener(new TransferWalkthroughDialogListener(this, dialog,1));
                dialog_gpay_continue_btn.setOnClickListener(new TransferWalkthroughDialogListener(this, dialog,0));
                dialog.show();
            }
        } else{
            FirebaseEventLogs.logEvent(MonitoringEventEnum.TRANSFER_CARD_NEW_DIGCC_BUYNOW.name(),
                    ScreenNameEnum.TransferFlowWalkthroughActivity.name());

            // VC goes to the silent token screen with FUNCTIONALITY set to FUNCTIONALITY_VC, and
            // every other non-transfer case goes to the purchase flow; both set IS_NEW_VC_CARD to
            // true and forward isVcFunctionality.
            if(getIntent().getExtras().getString("FUNCTIONALITY").equalsIgnoreCase("FUNCTIONALITY_VC")){
                Intent intent = new Intent(TranferFlowWalkthroughActivity.this, LostCardSilentTokenActivity.class);
                intent.putExtra("IS_NEW_VC_CARD",true);
                intent.putExtra("FUNCTIONALITY_VC",isVcFunctionality);
                intent.putExtra("FUNCTIONALITY","FUNCTIONALITY_VC");
                startActivity(intent);
                finish();
            }else {

                Intent intent = new Intent(TranferFlowWalkthroughActivity.this, VcPurchaseFlowActivity.class);
                intent.putExtra("IS_NEW_VC_CARD",true);
                intent.putExtra("FUNCTIONALITY_VC",isVcFunctionality);
                startActivity(intent);
                finish();
            }
        }
    }
    /**
     * Opens the URL from ConsumerAppConstants.getGooglePayUrl with an ACTION_VIEW intent, so an
     * installed browser or other viewer app handles it.
     */
    public final void openLocalizedUrl(Locale currentLanguage) {
        Intent urlIntent = new Intent(Intent.ACTION_VIEW);
        if (currentLanguage.getLanguage().contains("fr")) {
            urlIntent.setData(Uri.parse(ConsumerAppConstants.getGooglePayUrl()));
        } else {
            urlIntent.setData(Uri.parse(ConsumerAppConstants.getGooglePayUrl()));
        }
        // resolveActivity returns null when no installed app can handle the intent; skipping
        // startActivity then avoids an ActivityNotFoundException.
        if(urlIntent.resolveActivity(getPackageManager())!=null){
            startActivity(urlIntent);
        }
    }
}
