/*
 * Shows a contactless card's nickname and a transaction amount, then drives payment. A fragment
 * result under MONERIS_RESPONSE starts MTPPaymentResultsActivity with request code 200, and when
 * that screen returns RESULT_OK this one stores a preference flag and finishes with the returned
 * index. Intent extras read in onCreate go into public fields that PaymentDetailsCallbacks copies
 * into the next intent. Loader events from the bus are subscribed in onStart, cleared in onStop
 * and disposed in onDestroy. loadData and reportPaymentStatus switch between the content layout
 * and the error layout with its pay or refresh button.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.ui.di.PaymentDetailsScreenModule;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityPaymentDetailsBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.signin.WebViewEvents;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPLanguageHelper;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PaymentDetailsActivity extends AppBaseActivity implements WebViewEvents {

    public ContactLessCardViewModel contactLessCardViewModel;
    public PaymentDetailsScreenVM screenViewModel;
    public StrapiOnlyResultVM strapiResultViewModel;
    /**
     * Created in onCreate, before onStart adds to it and before onStop and onDestroy clear it.
     */
    public CompositeDisposable disposables;
    /**
     * Read from the launching intent. When it is null, the amount text is cleared and the index
     * and count extras are not read.
     */
    public MtpTransactionModel mtpTransactionModel;
    public String contactlessNickname;
    public String customerId;
    public String accountId;
    public String unpaidFare;
    /**
     * Stays 0 unless a transaction model came with the intent. It is passed unchanged to the
     * results screen.
     */
    public int currentPaymentIndex;
    /**
     * Read under the same condition as currentPaymentIndex and forwarded the same way.
     */
    public int unpaidFareCount;
    /**
     * Index returned to the caller when the results screen sends no data.
     */
    public static final int DEFAULT_INDEX = 0;
    public ActivityPaymentDetailsBinding binding;
    /**
     * This field and the three below are filled by PaymentDetailsActivity_MembersInjector.
     * onCreate and onStart use them, so injection must happen before those run.
     */
    public ViewModelFactory viewModelFactory;
    public MTPRxEventBus eventBus;
    public MTPThreadExecutors threadExecutors;
    public AppSharePreferences sharePreferences;

    /**
     * dependency injection method
     */
    @Override
    public final void injectComponent(SystemComponent component) {
        // A new PaymentDetailsScreenModule builds the screen component, which then fills this
        // activity's injected fields.
        component.createPaymentDetailsScreenComponent(new PaymentDetailsScreenModule()).injectActivity(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Only the plain screen view model is handed to the base activity; the card and content
        // view models are not exposed.
        return screenViewModel;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 200 is the code PaymentDetailsCallbacks uses to start MTPPaymentResultsActivity. Any
            // other code, or a result other than RESULT_OK, leaves this screen open.
            if (requestCode == 200) {
                if (resultCode == RESULT_OK) {
                    // Stores the string Yes under isMonerisTokenSaved before the screen closes.
                    sharePreferences.putString("isMonerisTokenSaved", "Yes");
                    // A null data intent falls back to DEFAULT_INDEX.
                    int dataInt = data != null ? data.getIntExtra("index", DEFAULT_INDEX) : DEFAULT_INDEX;
                    // The index goes to this activity's caller under the same extra name, then the
                    // screen closes. For example, an incoming index of 2 is returned as 2.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("index", dataInt);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        }catch (Exception e){
            LoggerImp.getInstance();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back finishes without calling setResult, so the caller gets the default canceled result.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Inflates with no parent and uses the root as the content view. Setting the lifecycle
        // owner lets bound data follow this activity's lifecycle.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_payment_details, null, false, null);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        // Uses the default provider factory. The next two view models need the injected
        // viewModelFactory, so it must already be set.
        screenViewModel = new ViewModelProvider(this).get(PaymentDetailsScreenVM.class);
        strapiResultViewModel = new ViewModelProvider(this, viewModelFactory).get(StrapiOnlyResultVM.class);
        contactLessCardViewModel = new ViewModelProvider(this, viewModelFactory).get(ContactLessCardViewModel.class);
        screenName = getString(R.string.label_payment_details);

        // Each extra is read only when its key is present. A missing key leaves the field null.
        if (getIntent() != null && getIntent().hasExtra("contactless_nickname")) {
            contactlessNickname = getIntent().getStringExtra("contactless_nickname");
        }
        if (getIntent() != null && getIntent().hasExtra("CustomerId")) {
            customerId = getIntent().getStringExtra("CustomerId");
        }
        if (getIntent() != null && getIntent().hasExtra("AccountId")) {
            accountId = getIntent().getStringExtra("AccountId");
        }
        if (getIntent() != null && getIntent().hasExtra("unpaid_fare")) {
            unpaidFare = getIntent().getStringExtra("unpaid_fare");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Bundle.getInt gives 0 for a missing key, so a model without index or count leaves
            // both at 0.
            mtpTransactionModel = getIntent().getExtras().getParcelable("mtp_transaction_model");
            if (mtpTransactionModel != null) {
                currentPaymentIndex = getIntent().getExtras().getInt("index_of_current_payment_processing_element");
                unpaidFareCount = getIntent().getExtras().getInt("size_of_the_unpaid_fare_list");
            }
        }
        // A null nickname or model sets empty text instead of keeping the layout's text.
        if (contactlessNickname != null) {
            binding.textView5.setText(contactlessNickname);
        } else {
            binding.textView5.setText("");
        }
        if (mtpTransactionModel != null) {
            // The amount is passed in cents; MTPCurrencyConverterUtil turns it into the displayed
            // HTML text.
            binding.textView2.setText(MTPCurrencyConverterUtil.formatCurrencyHtml(mtpTransactionModel.getAmountInCent()));
        } else {
            binding.textView2.setText("");
        }
        String languageSelect = sharePreferences.getString("languageselect");
        // An empty saved language selects en; any other value is passed through unchanged.
        if (languageSelect.isEmpty()) {
            MTPLanguageHelper.setLanguage(this, "en");
        } else {
            MTPLanguageHelper.setLanguage(this, languageSelect);
        }
        // PaymentDetailsClickListener switches on this number. Type 0 runs the pay or refresh
        // logic, and 1, like any other value, finishes the screen.
        binding.payButton.setOnClickListener(new PaymentDetailsClickListener(this, 0));
        binding.imageView1.setOnClickListener(new PaymentDetailsClickListener(this, 1));
        // Starts the content and ticket requests. The four observers below carry type numbers 0 to
        // 3 so one observer class can tell the sources apart.
        strapiResultViewModel.fetchDynamicContents(getString(R.string.paymentDetailsScreen));
        contactLessCardViewModel.fetchOpTicket(false, false, true);
        strapiResultViewModel.contents.observe(this, new PaymentDetailsObserver(this, 1));
        contactLessCardViewModel.getTicketResponse().observe(this, new PaymentDetailsObserver(this, 2));
        contactLessCardViewModel.getError().observe(this, new PaymentDetailsObserver(this, 3));
        contactLessCardViewModel.getLoaderStatus().observe(this, new PaymentDetailsObserver(this, 0));
        // The lifecycle-bound listener is removed when this activity is destroyed, so a late
        // result cannot start the results screen afterward.
        getSupportFragmentManager().setFragmentResultListener("MONERIS_RESPONSE", this, new PaymentDetailsCallbacks(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear drops current subscriptions, and dispose then makes any later add dispose at once.
        // The isDisposed check skips both on a second call.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }

    @Override
    public final void onStart() {
        // A new bus subscription is added on every start. The clear in onStop leaves at most one
        // active while the screen is visible.
        super.onStart();
        // loader events from the bus are handled on the main thread
        disposables.add(eventBus.subject.observeOn(Schedulers.from(threadExecutors.mainThread())).subscribe(new PaymentDetailsCallbacks(this)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Uses clear rather than dispose so the same container can take the next onStart
        // subscription.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    public final void loadData() {
        // With a network, the content layout replaces the error layout and the ticket is fetched
        // again. Without one, reportPaymentStatus(0) logs the event and restores the error layout.
        if (MTPNetworkUtil.isNetworkAvailable(getApplicationContext())) {
            binding.layoutTop.setVisibility(View.GONE);
            binding.payButton.setVisibility(View.GONE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.containerLayout.setVisibility(View.VISIBLE);
            contactLessCardViewModel.fetchOpTicket(false, false, true);
        }else {
            reportPaymentStatus(0);
        }
    }
    public final void reportPaymentStatus(int status) {
        Bundle bundle = new Bundle();
        // Joins a fixed label with the status; for example, status 0 gives Unpaid Fare,0.
        bundle.putString("Category", ("Unpaid Fare,"+status));
        bundle.putInt("Status",status);
        logAnalyticsEvent(getString(R.string.moneris_page_firebase_event_name), screenName, bundle);
        // The event is logged first, then the error layout (with its refresh button) is shown again
        // on the main thread, undoing what loadData showed.
        runOnUiThread(() -> {
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.payButton.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.GONE);
        });
    }
}
