/*
 * Hosts one of two purchase screens, chosen by the boolean "isLoadPass" intent extra: a funds-load
 * fragment or a pass-load fragment, each added to the container under its own tag. onCreate copies
 * the intent extras into public fields, passes some of them to the chosen fragment as arguments,
 * and then sets up listeners for purchase results and the back press. onActivityResult uses the
 * same tags to forward results to whichever fragment is attached. startConfirmation merges its
 * arguments with the stored fields into the confirmation screen's extras, starts that screen and
 * closes this one. The cart menu is inflated only when digital channels are enabled.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.manageFunds;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.ObserverDispatcher;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autoload.ui.CallbackDispatcher;
import com.fenlenor.presto.android.consumerapp.autoload.ui.ConfirmationForVCActivity;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityManageVcfundsBinding;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.config.AppConfig;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.FlowType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.model.PurchaseType;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment;
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.shoppingCart.ShoppingCart;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.manage.ManagePurchaseModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.funds.fragment.CCLoadFundFragment;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import javax.inject.Inject;

import app.ui.click.ActionClickListener;

/**
 * The public fields keep their defaults unless onCreate finds the matching extra, and
 * startConfirmation reads several of them later.
 */
public class ManageVCFundsActivity extends AppBaseActivity {

    /**
     * Stays null when the "SelectedLanguage" extra is absent, and is passed to the funds fragment
     * either way.
     */
    public String selectedLanguage;
    public String userConcession;
    public String totalAmount;
    public static final int DEFAULT_REQUEST_CODE = 0;
    public MenuItem cartCountItem;
    public TextView cartTotalView;
    /**
     * A boxed Double, so it stays null when the "loadFund" extra is missing, and onCreate then
     * leaves LOAD_AMOUNT out of the fragment bundle instead of sending 0.0.
     */
    public Double loadAmount;
    /**
     * False shows the funds-load fragment and true shows the pass-load fragment.
     */
    public boolean isLoadPass=false;
    public boolean anonymousMediaType=false;
    public String crdnc="";
    /**
     * Filled from the "SelectedDisplayText" extra; startConfirmation replaces it with a non-null
     * agency name before sending it on.
     */
    public String selectedServiceProvider="";
    /**
     * When this equals "selectTransit", onCreateOptionsMenu does not inflate the cart menu.
     */
    public String screenFlow = "";

    /**
     * Set by the members injector, and onCreate relies on it to build viewModel.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public VCProductsVM viewModel;
    /**
     * The module gets a back-reference to this activity before the component is created, so
     * anything the module provides can reach the activity.
     */
    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        ManagePurchaseModule module = new ManagePurchaseModule();
        module.activity = this;
        systemComponent.createManageVCFundsComponent(module).injectManageVCFundsActivity(this);
    }
    @Override
    public final BaseViewModel getViewModel() {
        return this.viewModel;
    }
    /**
     * Only the funds fragment gets the result if both tags were found; onCreate adds just one of
     * the two fragments, so the other lookup normally returns null.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment ccLoadFundFragment = getSupportFragmentManager().findFragmentByTag("CCLoadFundFragment");
        Fragment loadPassFragment = getSupportFragmentManager().findFragmentByTag("LoadPassFragment");
        if (ccLoadFundFragment != null) {
            ccLoadFundFragment.onActivityResult(requestCode, resultCode, data);
        }else {
            if (loadPassFragment != null) {
                loadPassFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, and then set as the content view on the next
        // line.
        ActivityManageVcfundsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_manage_vcfunds, null,false, null);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VCProductsVM.class);

        // Each key is read only when it is present, so fields with missing extras keep their
        // declared defaults, for example crdnc stays "".
        if (null != getIntent() && null != getIntent().getExtras()) {
            isLoadPass = getIntent().getExtras().getBoolean("isLoadPass", false);
            if (getIntent().getExtras().containsKey("loadFund"))
                loadAmount = getIntent().getExtras().getDouble("loadFund", 0.0);
            if (getIntent().getExtras().containsKey("SelectedLanguage")) {
                selectedLanguage = getIntent().getExtras().getString("SelectedLanguage");
            }
            if (getIntent().getExtras().containsKey("SelectedDisplayText")) {
                selectedServiceProvider = getIntent().getExtras().getString("SelectedDisplayText");

            }
            if (getIntent().getExtras().containsKey("UserConcession")) {
                userConcession = getIntent().getExtras().getString("UserConcession");

            }
            if (getIntent().getExtras().containsKey("TotalAmount")) {
                totalAmount = getIntent().getExtras().getString("TotalAmount");
            }

            if (getIntent().getExtras().containsKey("AnonymousMediaType")) {
                anonymousMediaType = getIntent().getExtras().getBoolean("AnonymousMediaType");
            }
            if (getIntent().getExtras().containsKey("CRDNC")) {
                crdnc = getIntent().getExtras().getString("CRDNC");
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(this, R.style.tool_font);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_app_back);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.back_button_Accesibilty));
        }

        // Both branches show the up arrow and differ only in the title, the fragment, its tag and
        // its arguments.
        if(!isLoadPass) {

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(R.string.load_funds_title);
            }

            Bundle bundle = new Bundle();
            Fragment loadMoneyFragment = new CCLoadFundFragment();
            // Relies on the null default of loadAmount; for example, an extra of 25.0 becomes
            // LOAD_AMOUNT 25.0 in the bundle.
            if (loadAmount != null)
                bundle.putDouble("LOAD_AMOUNT", loadAmount);
            bundle.putBoolean("NEW_MEDIA", false);
            bundle.putBoolean("AnonymousMediaType", anonymousMediaType);
            bundle.putString("CRDNC", crdnc);

            // Both counters are set to 0 for the fragment in this flow.
            bundle.putInt("StepCounter", 0);
            bundle.putInt("TotalStepCounter", 0);

            bundle.putString("SelectedLanguage", selectedLanguage);
            loadMoneyFragment.setArguments(bundle);

            // An exception from building or committing the transaction is logged, and onCreate
            // then goes on to register its listeners.
            try {
                FragmentTransaction loadMoneyFragmentTransaction = getSupportFragmentManager().beginTransaction();
                loadMoneyFragmentTransaction.add(R.id.container, loadMoneyFragment, "CCLoadFundFragment");
                loadMoneyFragmentTransaction.commit();
            } catch (Exception e) {
                MergedAppHelpers.logExceptionMessage(e);
            }
        }else{
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(R.string.load_pass_title);
            }

            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_PURCHASE_FLOW", false);
            bundle.putBoolean("isExistingCard", true);
            // Sent as an ordinal int, so the reader must map it back using the same enum order;
            // reordering PurchaseType would change what it means.
            bundle.putInt("PURCHASE_TYPE", PurchaseType.LoadProduct.ordinal());
            bundle.putString("UserConcession", userConcession);
            // Sent as the enum constant's name, so renaming the constant changes the string the
            // fragment receives.
            bundle.putString("FLOW_TYPE", FlowType.SHOPPING_CART.name());

            Fragment saveCardFragment = new LoadPassFragment();
            saveCardFragment.setArguments(bundle);
            FragmentTransaction saveCardFragmentTransaction = getSupportFragmentManager().beginTransaction();
            saveCardFragmentTransaction.add(R.id.container, saveCardFragment, "LoadPassFragment");
            saveCardFragmentTransaction.commit();
        }

        // Results posted under "PURCHASE_RESULT" by the fragment manager go to a
        // CallbackDispatcher built from this activity and code 9, and the listener is bound to
        // this activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener("PURCHASE_RESULT", this, new CallbackDispatcher(this, 9));

        // Back closes the whole activity; the fragments were added without addToBackStack, so
        // there is nothing to pop first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }
        return false;
    }
    /**
     * The user type starts as the Anonymous value and becomes the Registered value only when the
     * login type is Registered; a null agency keeps the stored provider. The activity finishes
     * right after launching the confirmation, so back from the confirmation does not return here.
     */
    public final void startConfirmation(String cardNumber, String amount, String orderId, EligibleProduct eligibleProduct, String selectedTransitAgency) {
        int usertype = Customer.TypeEnum.Anonymous.getValue();
        if (MergedAppHelpers.isLoginType(LoginTypeEnum.Registered))
            usertype = Customer.TypeEnum.Registered.getValue();
        if (selectedTransitAgency != null) {
            selectedServiceProvider = selectedTransitAgency;
        }
        Intent confirmedIntent = new Intent(this, ConfirmationForVCActivity.class)
                .putExtra("UserConcession", userConcession)
                .putExtra("SelectedServiceProvider", selectedServiceProvider)
                .putExtra("usertype", usertype)
                .putExtra("PaidAmount", amount)
                .putExtra("TotalAmount", totalAmount)
                .putExtra("Source", cardNumber)
                .putExtra("SelectedProduct", eligibleProduct)
                .putExtra("OrderId", orderId)
                .putExtra("FromScreen", "ManageVCFundsActivity");
        startActivity(confirmedIntent);

        finish();
    }
    /**
     * Always returns true, so the menu is shown even when nothing was inflated.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (AppConfig.getInstance().isDCEnabled() && ! screenFlow.equals("selectTransit")) {
            getMenuInflater().inflate(R.menu.cart_toolbar, menu);
            cartCountItem = menu.findItem(R.id.cart_count_menu_item);
            View actionView = cartCountItem.getActionView();
            // When the cart item has no action view, the click listener, the total view and the
            // count observer are all skipped.
            if (actionView != null) {
                RelativeLayout cartRootLayout = (RelativeLayout) actionView.findViewById(R.id.container);

                cartRootLayout.setOnClickListener(new ActionClickListener(this, 7));

                cartTotalView = cartRootLayout.findViewById(R.id.tv_total);
                RelativeLayout rladdcartlayout = cartRootLayout.findViewById(R.id.cart_total_container);
                // The observer is bound to this activity's lifecycle and gets code 9 and the cart
                // total container.
                ShoppingCart.cartCount.observe(this, new ObserverDispatcher(9, this, rladdcartlayout));
            }
        }

        return true;
    }
}
