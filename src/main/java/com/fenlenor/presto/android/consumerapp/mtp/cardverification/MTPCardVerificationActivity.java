/*
 * Runs the card verification screen: it injects two view model factories, inflates a data bound
 * layout and obtains three view models that are kept across configuration changes. onCreate seeds
 * the verification view model from the intent's transaction list and ticket, starts processing the
 * first transaction and sets the card texts from the cached card code. Results come back through
 * four observers of one class, told apart by codes 0 to 3, for screen contents, recovery requests,
 * recovery responses and errors. Back presses do not leave the screen.
 */
package com.fenlenor.presto.android.consumerapp.mtp.cardverification;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardVerificationBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.cardverification.dagger.MTPCardVerificationModule;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import javax.inject.Inject;


public class MTPCardVerificationActivity extends MTPBaseActivity {
    public static final int DEFAULT_INDEX = 0;
    @Inject
    public MTPCardVerificationActivityVMFactory mtpViewModelFactory;
    public MTPCardVerificationViewModel viewModel;
    public ActivityMtpCardVerificationBinding binding;
    public StrapiOnlyResultVM strapiResultViewModel;
    public ContactLessCardViewModel contactLessCardViewModel;
    @Inject
    public ViewModelFactory commonViewModelFactory;
    /**
     * Raw map of dynamic screen contents, null until the type 0 observer stores it.
     */
    public Map contentsMap;

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Each call builds a fresh module and subcomponent, which fill both injected factory
        // fields.
        systemComponent.createMTPCardVerificationComponent(new MTPCardVerificationModule()).inject(this);
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
        LoggerImp.getInstance();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, then set as the whole content view.
        binding =
                DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.activity_mtp_card_verification, null, false, null);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        // ViewModelProvider keys the view model to this activity, so a configuration change gets
        // the same instance back, with its queue and subscriptions.
        viewModel =
                new ViewModelProvider(this, mtpViewModelFactory)
                        .get(MTPCardVerificationViewModel.class);
        strapiResultViewModel =
                new ViewModelProvider(this, commonViewModelFactory)
                        .get(StrapiOnlyResultVM.class);

        contactLessCardViewModel =
                new ViewModelProvider(this, commonViewModelFactory)
                        .get(ContactLessCardViewModel.class);

        binding.setViewModel(viewModel);
        // Must follow the view model lookup. A recoveryRequest posted here still reaches the type
        // 1 observer registered below, because LiveData hands its latest value to an observer once
        // that observer becomes active.
        initIntent(viewModel);

        // The screen's name string is the key for its dynamic contents.
        strapiResultViewModel.fetchDynamicContents(
                getString(R.string.mtpCardVerificationScreen));
        // Codes pick the branch in MTPCardVerificationObserver: 0 for contents, 1 for the recovery
        // request, 2 for the recovery response and 3 for errors.
        strapiResultViewModel.contents.observe(this, new MTPCardVerificationObserver(this, 0));
        viewModel.recoveryRequest.observe(this, new MTPCardVerificationObserver(this, 1));
        contactLessCardViewModel.getDebtRecovery().observe(this, new MTPCardVerificationObserver(this, 2));
        contactLessCardViewModel.getError().observe(this, new MTPCardVerificationObserver(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending requests when the screen goes for good; recreated for a configuration
        // change, it keeps its view model, whose requests go on. The view model disposes the
        // container in onCleared()
        if (!isChangingConfigurations() && !viewModel.disposables.isDisposed()) {
            viewModel.disposables.dispose();
        }
    }

    /**
     * Does nothing when the intent has no extras, leaving the view model in its constructor state,
     * or when the view model, kept across a configuration change, already holds the queue.
     */
    private void initIntent(MTPCardVerificationViewModel viewmodel) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && viewmodel.transactionQueue == null) {
            // label is shown as the card ending, and version picks the card network in the switch
            // below.
            String cardEnding = viewmodel.cache.label;
            int monthOrDay = viewmodel.cache.version;
            List<MtpTransactionModel> mTransactions = bundle.getParcelableArrayList("mtp_transaction_model_list");
            // A null or empty list leaves the queue null, so processNextTransaction below finds no
            // head and reports verification as done at once.
            if (mTransactions != null && !mTransactions.isEmpty()) {
                // Natural ordering, so transactions leave in MtpTransactionModel's comparison
                // order, not list order, and the model must be Comparable.
                viewmodel.transactionQueue = new PriorityQueue<>();
                Collections.addAll(viewmodel.transactionQueue, mTransactions.toArray(new MtpTransactionModel[]{}));
            }
            // A missing ticket becomes empty, which sends processNextTransaction down the direct
            // debt clearing path instead of the recovery request.
            viewmodel.monarisTicket = bundle.getString("monaris_ticket", "");
            // For codes 1 to 4 the switch overwrites this message, so it survives only when
            // version holds another value.
            if (viewmodel.isRegistered) {
                viewModel.cardEndingMessage.setValue(viewmodel.application.getString(R.string.we_are_attempting_to_verify));
            }
            // Runs after the ticket is set, because the ticket chooses the request path.
            viewmodel.processNextTransaction();
            String cardType = "";
            String cardInfoDescription = "";
            // Codes 1 to 4 pick Visa, Master, Amex and Interac strings. For code 2, for example,
            // the message gets "Master", the type label uses the master string, and the
            // description joins the card info text, with the ending passed through
            // MTPStringUtil.addNonBreakingSpaces, to the contactless warning.
            switch (monthOrDay) {
                case 1:
                    viewModel.cardEndingMessage.setValue(viewmodel.application.getString(R.string.mtp_verify_card_txt_msg_card_ending_with_travel, "Visa", cardEnding));
                    cardType = viewmodel.application.getString(R.string.mtp_verify_card_card_type_visa, cardEnding);
                    cardInfoDescription = viewmodel.application.getString(R.string.mtp_acc_home_card_info, "visa", MTPStringUtil.addNonBreakingSpaces(cardEnding)) + viewmodel.application.getString(R.string.mtp_verify_card_contactless_cannot_be_used);
                    break;
                case 2:
                    viewModel.cardEndingMessage.setValue(viewmodel.application.getString(R.string.mtp_verify_card_txt_msg_card_ending_with_travel, "Master", cardEnding));
                    cardType = viewmodel.application.getString(R.string.mtp_verify_card_card_type_master, cardEnding);
                    cardInfoDescription = viewmodel.application.getString(R.string.mtp_acc_home_card_info, "master", MTPStringUtil.addNonBreakingSpaces(cardEnding)) + viewmodel.application.getString(R.string.mtp_verify_card_contactless_cannot_be_used);
                    break;
                case 3:
                    viewModel.cardEndingMessage.setValue(viewmodel.application.getString(R.string.mtp_verify_card_txt_msg_card_ending_with_travel, "Amex", cardEnding));
                    cardType = viewmodel.application.getString(R.string.mtp_verify_card_card_type_amex, cardEnding);
                    cardInfoDescription = viewmodel.application.getString(R.string.mtp_acc_home_card_info, "amex", MTPStringUtil.addNonBreakingSpaces(cardEnding)) + viewmodel.application.getString(R.string.mtp_verify_card_contactless_cannot_be_used);
                    break;
                case 4:
                    viewModel.cardEndingMessage.setValue(viewmodel.application.getString(R.string.mtp_verify_card_txt_msg_card_ending_with_travel, "Interac", cardEnding));
                    cardType = viewmodel.application.getString(R.string.mtp_verify_card_card_type_interac, cardEnding);
                    cardInfoDescription = viewmodel.application.getString(R.string.mtp_acc_home_card_info, "interac", MTPStringUtil.addNonBreakingSpaces(cardEnding)) + viewmodel.application.getString(R.string.mtp_verify_card_contactless_cannot_be_used);
                    break;
                // Any other code leaves both texts empty.
                default:
                    LoggerImp.getInstance();
                    break;
            }
            viewModel.cardTypeText.setValue(cardType);
            viewModel.cardInfoText.setValue(cardInfoDescription);
        }
    }
}
