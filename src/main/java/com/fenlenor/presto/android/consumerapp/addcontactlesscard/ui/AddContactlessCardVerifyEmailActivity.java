/*
 * Shows whether the customer in the Customer extra has a login email, then sends the user to
 * PersonalInfo to add or verify it. onCreate reads the Customer and RegisteredCustomerInfo extras,
 * fills the shared fields and picks one of two layouts. The button listener reads those same
 * fields at tap time to build the next intent. Back and the action-bar up arrow both leave through
 * returnToPrestoCards, which restarts the card list as a fresh task.
 */
package com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.di.AddContactlessCardVerifyEmailModule;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityEmailVerificationBinding;
import com.fenlenor.presto.android.consumerapp.home.activity.PrestoCardsActivity;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.register.model.RegisterCreateCustomerEnhancedResponseModel;
import com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity.PersonalInfo;

public class AddContactlessCardVerifyEmailActivity extends AppBaseActivity {
    /**
     * True exactly when loginEmail is non-empty; sent to PersonalInfo as EmailAddressStatus.
     */
    public boolean emailAddressVerified = false;
    public String loginEmail;
    public Customer customer;

    public ActivityEmailVerificationBinding binding;

    /**
     * Screen name passed with analytics events; holds BaseScreen until onCreate replaces it with
     * the verify-email screen name.
     */
    public String screenName2 = "BaseScreen";
    /**
     * Starts PrestoCards with NEW_TASK and CLEAR_TASK so the existing task is emptied and the card
     * list becomes its root, then finishes this screen. RegisteredCustomerInfo is forwarded only
     * when this screen received it, so otherwise the next screen sees the extra as absent.
     */
    public final void returnToPrestoCards() {
        Intent intent = new Intent(getApplicationContext(), PrestoCardsActivity.class);
        if(getIntent() != null && getIntent().getExtras()!= null) {
            if (getIntent().hasExtra("RegisteredCustomerInfo")) {
                intent.putExtra("RegisteredCustomerInfo", getIntent().getSerializableExtra("RegisteredCustomerInfo"));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    @Override
    public void injectComponent(SystemComponent component) {
        component
                .createAddContactlessCardVerifyEmailActivityComponent(new AddContactlessCardVerifyEmailModule())
                .inject(this);
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    /**
     * Does not call super, so Back never just pops this screen; it resets the task to the card
     * list instead.
     */
    @Override
    public void onBackPressed() {
        returnToPrestoCards();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_email_verification, null, false, null);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        AddContactlessCardVerifyEmailVM viewModel = new ViewModelProvider(this).get(AddContactlessCardVerifyEmailVM.class);
        screenName2 = getString(R.string.screen_addcard_verify_email);
        setActionBarTitle(getString(R.string.add_card_contactless_card_title));
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.consErrorCase.setVisibility(View.GONE);
        boolean isDebitCard=false;

     if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("IsDebitCard")) {
            isDebitCard = getIntent().getExtras().getBoolean("IsDebitCard");
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("Customer")) {
            customer = (Customer) getIntent().getSerializableExtra("Customer");
           }
        UserInfoModelDO userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("RegisteredCustomerInfo")) {
                // registerResponseModel is inherited; here it is only read from the extras and
                // forwarded on to PersonalInfo.
                registerResponseModel = (RegisterCreateCustomerEnhancedResponseModel) getIntent().getSerializableExtra("RegisteredCustomerInfo");
            }
        }
        // Requires the Customer extra and its security details to be present; if the login email
        // is null, loginEmail keeps its null default.
        if (customer.getCustomerSecurity().getLoginEmail() != null) {
            loginEmail = customer.getCustomerSecurity().getLoginEmail();
         }
        if (loginEmail != null && !loginEmail.equalsIgnoreCase("")) {
            binding.btnAddEmailAddress.setText(R.string.error_verify_button);
            binding.tvEmailAddressT.setText(loginEmail);
            binding.tvVerifyEmailDescription.setText(R.string.error_verify_desc);
            binding.consEmailAccount.setVisibility(View.VISIBLE);
            binding.emailContainer.setVisibility(View.VISIBLE);
            emailAddressVerified = true;
        } else {
            binding.btnAddEmailAddress.setText(R.string.add_email_btn);
            binding.tvVerifyEmailDescription.setText(R.string.email_not_verifivarion);
            binding.consEmailAccount.setVisibility(View.GONE);
            binding.emailContainer.setVisibility(View.GONE);
            emailAddressVerified = false;
        }

        // The same test runs again at tap time to pick the analytics event name; both paths open
        // PersonalInfo with the customer, the flow marker, the registration model and the email
        // status.
        binding.btnAddEmailAddress.setOnClickListener(v -> {
            if (loginEmail != null && !loginEmail.equalsIgnoreCase("")) {
                logAnalyticsEvent(getString(R.string.VerifyEmail_Profileinfo_Btn), screenName2, null);
            } else {
                logAnalyticsEvent(getString(R.string.Add_Email_Btn), screenName2, null);
            }
            Intent i = new Intent(AddContactlessCardVerifyEmailActivity.this, PersonalInfo.class);
            i.putExtra("Customer", customer);
            i.putExtra("comingfrom", "fromEmailScreen");
            i.putExtra("RegisteredCustomerInfo", registerResponseModel);
            i.putExtra("EmailAddressStatus", emailAddressVerified);
            // NEW_TASK with CLEAR_TASK empties the existing task first, so this screen is not left
            // behind PersonalInfo.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Every item returns true, so no menu item reaches the base class handling; only home does
        // anything.
        if (id == android.R.id.home) {
            returnToPrestoCards();

        }
        return true;
    }

}
