/*
 * Runs a card verification screen: onCreate reads the customer name and an optional transaction
 * list from the intent, applies the saved language and wires observers on two activity-scoped view
 * models. A ticket fetch, started by refreshCardStatus, yields a ticket that loads the Moneris
 * payment fragment when it is accepted, and that fragment's MONERIS_RESPONSE result is parsed for
 * a response code. A code from 0 to 49, a refresh click, or an event-bus emission between onStart
 * and onStop all run the same branch. A non-empty list opens MTPCardVerificationActivity, an empty
 * one shows a snackbar, and a null one refetches. Other outcomes go to reportResult, which logs
 * and finishes.
 */
package com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.ui.MonerisPaymentGatewayFragment;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.cardverification.di.VerifyCardMonerisScreenModule;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityVerifyMyCardBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.MTPCardVerificationActivity;
import com.fenlenor.presto.android.consumerapp.mtp.eventbus.MTPRxEventBus;
import com.fenlenor.presto.android.consumerapp.mtp.signin.WebViewEvents;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPLanguageHelper;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPNetworkUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPThreadExecutors;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;

import java.util.ArrayList;


import org.json.JSONObject;

public class VerifyMyCardMonarisActivity extends AppBaseActivity implements WebViewEvents {

    /**
     * This status goes to reportResult whenever the Moneris response lacks a readable integer
     * ResponseCode.
     */
    public static final int DEFAULT_STATUS = 0;
    public ActivityVerifyMyCardBinding binding;
    public ContactLessCardViewModel contactLessCardViewModel;

    /**
     * onCreate replaces this with the saved languageselect preference, or with en when that
     * preference is empty.
     */
    public String languageCode = "";
    public AppSharePreferences sharedPreferences;
    public MTPThreadExecutors threadExecutors;
    public CompositeDisposable disposables;
    public MTPRxEventBus eventBus;
    /**
     * Filled from the mtp_transaction_model_list extra; null, empty and non-empty each lead to a
     * different branch in the refresh, event-bus and Moneris handlers.
     */
    public ArrayList<MtpTransactionModel> transactionModelList;
    public StrapiOnlyResultVM strapiOnlyResultVM;
    public ViewModelFactory viewModelFactory;

    @Override
    public final void injectComponent(SystemComponent component) {
        // Fills sharedPreferences, threadExecutors, eventBus and viewModelFactory; onCreate and
        // onStart read them, so this has to have run before those callbacks.
        component.createVerifyCardMonerisScreenComponent(new VerifyCardMonerisScreenModule()).inject(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // No BaseViewModel is given to the base class; the screen works through the two view
        // models it obtains in onCreate.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onStart adds the event-bus subscription to it.
        disposables = new CompositeDisposable();
        // Inflated without a parent and not attached, then set as the content view on the next
        // line.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_verify_my_card, null, false, null);
        setContentView(binding.getRoot());
        // Lets LiveData-bound expressions in the layout update with this activity's lifecycle.
        binding.setLifecycleOwner(VerifyMyCardMonarisActivity.this);

        // Both view models come from the injected factory and are scoped to this activity, so they
        // survive configuration changes.
        contactLessCardViewModel = new ViewModelProvider(
            this, viewModelFactory).get(ContactLessCardViewModel.class);
        strapiOnlyResultVM = new ViewModelProvider(
            this, viewModelFactory).get(StrapiOnlyResultVM.class);

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("accountid")) {
            String accountId = getIntent().getExtras().getString("accountid");
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("CustomerID")) {
            String customerId = getIntent().getExtras().getString("CustomerID");
        }
        // Only customerName reaches the layout; without that extra the name text keeps its layout
        // default.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("customerName")) {
            String customerName = getIntent().getExtras().getString("customerName");
            binding.customerNameText.setText(customerName);
        }

        languageCode = sharedPreferences.getString("languageselect");
        if (languageCode.isEmpty()) {
            languageCode = "en";
        }
        MTPLanguageHelper.setLanguage(VerifyMyCardMonarisActivity.this, languageCode);

        binding.imgBack.setOnClickListener(v -> onBackPressed());
        // A non-empty list sends the user to verification and an empty list shows a no-data
        // snackbar. With no list at all, the card status is refetched under a progress dialog.
        binding.btnRefresh.setOnClickListener(v -> {
            if (transactionModelList != null) {
                if (transactionModelList.size() > 0) {
                    showProgressDialog();
                    sendPostRequestOpAsycTask(transactionModelList);
                } else {
                    Snackbar.make(binding.getRoot(), R.string.no_data_found, Snackbar.LENGTH_LONG).show();
                }
            } else {
                showProgressDialog();
                refreshCardStatus();
            }
        });
        // No click can arrive before onCreate returns, so reading the list after the listeners are
        // set is enough; getParcelableArrayList returns null when the key is absent, which selects
        // the refetch branch.
        if (getIntent().getExtras() != null) {
            transactionModelList = getIntent().getExtras().getParcelableArrayList("mtp_transaction_model_list");

        }

        // Requests the dynamic contents for this screen's key; the result arrives through the
        // contents LiveData observed below.
        strapiOnlyResultVM.fetchDynamicContents(getString(R.string.verifyMyCardmonarisScreen));
        // Only SUCCESS renders content. LOADING and ERROR are ignored, and any other status throws
        // IllegalArgumentException.
        // The content map becomes claimsMap, from which the screen's labels are resolved.
        strapiOnlyResultVM.contents.observe(this, state -> claimsMap = state);

        // An "ACCEPTED" ticket opens the Moneris payment fragment in flMonerisPayment; any other
        // status posts a technical error.
        contactLessCardViewModel.getTicketResponse().observe(this, state -> {
            // The constant is on the left, so a null acceptance status goes to the error branch
            // instead of throwing.
            if ("ACCEPTED".equals(state.getAcceptanceStatus())) {
                MonerisPaymentGatewayFragment monerisPaymentGatewayFragment = new MonerisPaymentGatewayFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ticketId", state.getTicket());
                monerisPaymentGatewayFragment.setArguments(bundle);
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                // replace, not add, so a later accepted ticket swaps the fragment in
                // flMonerisPayment instead of stacking a second one; the ticket travels as the
                // ticketId argument.
                beginTransaction.replace(R.id.flMonerisPayment, monerisPaymentGatewayFragment, null);
                beginTransaction.commit();
                return;
            }
            contactLessCardViewModel.postTicketError(DataError.ErrorType.TECHNICAL_ERROR);
        });
        contactLessCardViewModel.getError().observe(this, res -> showDefaultErrorDialog());
        // Loader states other than SHOW_LOADER and HIDE_LOADER change nothing.
        contactLessCardViewModel.getLoaderStatus().observe(this, res -> {
            if (res == LoaderStatus.SHOW_LOADER) {
                showProgressDialog();
            } else if (res == LoaderStatus.HIDE_LOADER) {
                dismissProgressDialog();
            }
        });

        // The listener is tied to this activity's lifecycle and receives results set under
        // MONERIS_RESPONSE, expecting the raw JSON text under the response key.
        getSupportFragmentManager().setFragmentResultListener("MONERIS_RESPONSE", this, (requestKey, result) -> {
            try {
                // A missing or malformed response string throws here and lands in the outer catch,
                // which reports DEFAULT_STATUS.
                JSONObject jsonObject = new JSONObject(result.getString("response"));
                if (jsonObject.has("receipt")) {
                    JSONObject receipt = jsonObject.getJSONObject("receipt");
                    // A ResponseCode that is absent or JSON null is treated like an unreadable
                    // one.
                    if (receipt.has("ResponseCode") && !receipt.isNull("ResponseCode")) {
                        String responseCode = receipt.getString("ResponseCode");
                        try {
                            // For example, "27" parses to 27 and proceeds to verification, while
                            // "51" is reported as status 51. Non-numeric text throws
                            // NumberFormatException and reports 0.
                            int result_status = Integer.parseInt(responseCode);
                            if (result_status >= 0 && result_status < 50) {
                                if (transactionModelList != null) {
                                    if (transactionModelList.size() > 0) {
                                        showProgressDialog();
                                        sendPostRequestOpAsycTask(transactionModelList);
                                    } else {
                                        Snackbar.make(binding.getRoot(), R.string.no_data_found, Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    showProgressDialog();
                                    refreshCardStatus();
                                }
                            } else {
                                reportResult(result_status);
                            }
                        } catch (Exception e) {
                            reportResult(DEFAULT_STATUS);
                        }
                    } else {
                        reportResult(DEFAULT_STATUS);
                    }
                } else {
                    reportResult(DEFAULT_STATUS);
                }
            } catch (Exception e) {
                reportResult(DEFAULT_STATUS);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onStop calls only clear() and leaves dispose() to onDestroy, so the next onStart can add
        // to the same container.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables.dispose();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each emission of the event-bus subject while the activity is started runs the same
        // list-or-refetch branch as the refresh button; the emitted value itself is ignored.
        disposables.add(eventBus
            .subject
            .subscribeOn(Schedulers.from(threadExecutors.mainThread()))
            .subscribe(s -> {
                if (transactionModelList != null) {
                    if (transactionModelList.size() > 0) {
                        showProgressDialog();
                        sendPostRequestOpAsycTask(transactionModelList);
                    } else {
                        Snackbar.make(binding.getRoot(), R.string.no_data_found, Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    showProgressDialog();
                    refreshCardStatus();
                }
            }));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing ends the event-bus subscription, so emissions that arrive while the activity is
        // stopped are not handled.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();

        }
    }

    /**
     * When offline, this reports status 0 at once without fetching. When online, it hides the error
     * layout and the refresh button, shows the card and Moneris layouts, then fetches.
     */
    public final void refreshCardStatus() {
        // The availability check runs first, and the views change only when the fetch is actually
        // made.
        if (MTPNetworkUtil.isNetworkAvailable(getApplicationContext())) {
            binding.consAuthErrorLayout.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.GONE);
            binding.crLayoutOne.setVisibility(View.VISIBLE);
            binding.crWebviewLayout.setVisibility(View.VISIBLE);
            contactLessCardViewModel.fetchOpTicket(false, false, Boolean.TRUE);
            return;
        }
        reportResult(0);
    }

    /**
     * Logs an analytics event whose bundle holds Category and Status, then finishes the screen:
     * status 0 gives RESULT_OK, and any other value, such as 51, gives RESULT_CANCELED.
     */
    public final void reportResult(int status) {


        Bundle bundle = new Bundle();
        bundle.putString("Category", "Verify Card");
        bundle.putInt("Status", status);

        logAnalyticsEvent(getString(R.string.moneris_page_firebase_event_name), screenName, bundle);
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so finish happens on the UI thread either way.
        runOnUiThread(() -> {

            if (status == 0) {
                redirectToKeepAndDonePage(true);
            } else {
                redirectToKeepAndDonePage(false);
            }

        });


    }

    /**
     * Opens the card verification screen, which posts the verification for each transaction, as
     * MonerisPaymentGatewayFragment does on a matching card.
     */
    public final void sendPostRequestOpAsycTask(ArrayList<MtpTransactionModel> transactions) {
        Intent intent = new Intent(this, MTPCardVerificationActivity.class);
        Bundle args = new Bundle();
        args.putParcelableArrayList("mtp_transaction_model_list", transactions);
        intent.putExtras(args);
        // NEW_TASK with CLEAR_TASK finishes the existing task, this activity included, so back
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Leaves the screen, RESULT_OK when the verification went through and RESULT_CANCELED
     * otherwise.
     */
    public final void redirectToKeepAndDonePage(boolean success) {
        // The result code is set before finish so that it is the one delivered.
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
