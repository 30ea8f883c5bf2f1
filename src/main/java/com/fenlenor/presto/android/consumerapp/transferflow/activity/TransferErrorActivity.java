/*
 * Shows why a card transfer failed, choosing its texts from intent extras, then hands clicks and
 * view-model updates to helper classes. onCreate builds a TransferFlowVM with the injected
 * factory, seeds it with the passed customer and fare media, and fills the generic failure card
 * from a custom error code. When an OCT or SVC error key is present, that card is hidden and a
 * second card is filled instead, with four boolean flags from the extras choosing its description.
 * Clicks on both cards go to ActivityClickListener, and the view model's pending-card, error and
 * loader streams go to TransferErrorObserver.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityTranferErrorBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.transferflow.dagger.TransferFlowModule;
import com.fenlenor.presto.android.consumerapp.transferflow.viewmodel.TransferFlowVM;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class TransferErrorActivity extends AppBaseActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * Filled by TransferErrorActivity_MembersInjector; it must be set before onCreate, which
     * passes it to ViewModelProvider to build the view model.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Starts true so the generic failure card keeps its retry button unless the caller sends
     * isRetryEnabled false; it is read only in the fallback branch of the custom message check, so
     * the MA_NFC_607, 608 and 609 messages hide retry whatever its value.
     */
    public boolean retryEnabled = true;
    public TransferFlowVM viewModel;
    /**
     * Taken from the resource configuration in onCreate; only its language is used, to choose
     * between the English and French input messages for MA_NFC_609.
     */
    public Locale locale;
    public ActivityTranferErrorBinding binding;

    /**
     * Condition flags read from the extras, false when their key is absent; only the OCT and SVC
     * blocks of onCreate consult them, checking them in a fixed order so the first true one picks
     * the description.
     */
    public boolean childConcession;
    public boolean midTrip;
    public boolean octTranspo;
    public boolean svcTransfered;

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Injection is skipped for an activity that is already finishing, and each call passes a
        // new TransferFlowModule.
        if (!isFinishing()) {
            systemComponent
                    .createTransferFlowComponent(new TransferFlowModule())
                    .injectTransferError(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tranfer_error);
        setContentView(binding.getRoot());
        // The provider is scoped to this activity, so the same TransferFlowVM instance comes back
        // after a configuration change and the factory only runs when none exists yet.
        viewModel = (TransferFlowVM) new ViewModelProvider(this, viewModelFactory)
                .get(Reflection.getOrCreateKotlinClass(TransferFlowVM.class));

        screenName = getClass().getName();
        locale = getResources().getConfiguration().locale;

        // With no intent or no extras, every text stays as the layout defines it, but the click
        // listeners and observers below are still attached.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("Customer")) {
                // An absent or null customer leaves the view model's customer untouched; the same
                // holds for FareMedia below.
                Customer customer = (Customer) getIntent().getSerializableExtra("Customer");
                if (customer != null) {
                    viewModel.setCustomerModel(customer);
                }
            }
            if (getIntent().getExtras().containsKey("FareMedia")) {
                FareMedia fareMedia =
                        (FareMedia) getIntent().getExtras().getSerializable("FareMedia");
                if (fareMedia != null) {
                    viewModel.setFareMedia(fareMedia);
                }
            }

            // Must run before the custom message block, whose fallback branch reads retryEnabled;
            // a key holding no boolean yields the true default.
            if (getIntent().getExtras().containsKey("isRetryEnabled")) {
                retryEnabled = getIntent().getExtras().getBoolean("isRetryEnabled", true);
            }

            // Codes are compared ignoring case. The default string only comes back when the key
            // maps to null, and since it matches no code it lands in the fallback branch like any
            // unknown code; e.g. MA_NFC_610 shows the generic failure text, with retry visible if
            // retryEnabled is true.
            if (getIntent().getExtras().containsKey("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE")) {
                String customError =
                        getIntent().getExtras().getString(
                                "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE",
                                "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE"
                        );
                // Each text is also set as the content description, so accessibility services read
                // the same wording that is shown.
                if (customError.equalsIgnoreCase("MA_NFC_607")) {
                    binding.cardTransferFailBinding.cardTransferfailTitle.setText(R.string.error_title_607);
                    binding.cardTransferFailBinding.cardTransferfailTitle.setContentDescription(
                            getString(R.string.error_title_607));
                    binding.cardTransferFailBinding.cardTransferfailDescription.setText(R.string.error_description_607);
                    binding.cardTransferFailBinding.cardTransferfailDescription.setContentDescription(
                            getString(R.string.error_description_607));
                    binding.cardTransferFailBinding.btnFailRetry.setVisibility(View.GONE);
                } else if (customError.equalsIgnoreCase("MA_NFC_608")) {
                    binding.cardTransferFailBinding.cardTransferfailTitle.setText(R.string.error_title_608);
                    binding.cardTransferFailBinding.cardTransferfailTitle.setContentDescription(
                            getString(R.string.error_title_608));
                    binding.cardTransferFailBinding.cardTransferfailDescription.setText(R.string.error_description_608);
                    binding.cardTransferFailBinding.cardTransferfailDescription.setContentDescription(
                            getString(R.string.error_description_608));
                    // Only 608 and 609 fill and reveal the second description line; for 607 and
                    // the fallback it keeps its layout visibility.
                    binding.cardTransferFailBinding.cardTransferfailDescriptionTwo.setText(R.string.error_description_two_608);
                    binding.cardTransferFailBinding.cardTransferfailDescriptionTwo.setContentDescription(
                            getString(R.string.error_description_two_608));
                    binding.cardTransferFailBinding.btnFailRetry.setVisibility(View.GONE);
                    binding.cardTransferFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.VISIBLE);
                } else if (customError.equalsIgnoreCase("MA_NFC_609")) {
                    binding.cardTransferFailBinding.cardTransferfailTitle.setText(R.string.error_title_609);
                    binding.cardTransferFailBinding.cardTransferfailTitle.setContentDescription(
                            getString(R.string.error_title_609));
                    // Any language code containing en takes the English extra, and every other
                    // language, e.g. fr, takes the French one; the chosen message is formatted
                    // into error_description_609.
                    if (locale.getLanguage().contains("en")) {
                        binding.cardTransferFailBinding.cardTransferfailDescription.setText(getString(
                                R.string.error_description_609,
                                getIntent().getExtras().getString("ERROR_INPUT_MESSAGE_EN")
                        ));
                        binding.cardTransferFailBinding.cardTransferfailDescription.setContentDescription(getString(
                                R.string.error_description_609,
                                getIntent().getExtras().getString("ERROR_INPUT_MESSAGE_EN")
                        ));
                    } else {
                        binding.cardTransferFailBinding.cardTransferfailDescription.setText(getString(
                                R.string.error_description_609,
                                getIntent().getExtras().getString("ERROR_INPUT_MESSAGE_FR")
                        ));
                        binding.cardTransferFailBinding.cardTransferfailDescription.setContentDescription(getString(
                                R.string.error_description_609,
                                getIntent().getExtras().getString("ERROR_INPUT_MESSAGE_FR")
                        ));
                    }
                    binding.cardTransferFailBinding.cardTransferfailDescriptionTwo.setText(R.string.error_description_two_609);
                    binding.cardTransferFailBinding.cardTransferfailDescriptionTwo.setContentDescription(
                            this.getString(R.string.error_description_two_609));
                    binding.cardTransferFailBinding.btnFailRetry.setVisibility(View.GONE);
                    binding.cardTransferFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.cardTransferFailBinding.cardTransferfailTitle.setText(R.string.transfer_failedLabel);
                    binding.cardTransferFailBinding.cardTransferfailTitle.setContentDescription(
                            getString(R.string.transfer_failedLabel));
                    binding.cardTransferFailBinding.cardTransferfailDescription.setText(R.string.transfer_fail_txt);
                    binding.cardTransferFailBinding.cardTransferfailDescription.setContentDescription(
                            getString(R.string.transfer_fail_txt));
                    if (retryEnabled) {
                        binding.cardTransferFailBinding.btnFailRetry.setVisibility(View.VISIBLE);
                    } else {
                        binding.cardTransferFailBinding.btnFailRetry.setVisibility(View.GONE);
                    }
                }
            }

            // These assignments must stay above the OCT and SVC blocks, otherwise those blocks
            // would only see the false defaults.
            if (getIntent().getExtras().containsKey("isChildConcession")) {
                childConcession =
                        getIntent().getExtras().getBoolean("isChildConcession", false);
            }
            if (getIntent().getExtras().containsKey("isMidTrip")) {
                midTrip =
                        getIntent().getExtras().getBoolean("isMidTrip", false);
            }
            if (getIntent().getExtras().containsKey("isOctTranspo")) {
                octTranspo =
                        getIntent().getExtras().getBoolean("isOctTranspo", false);
            }
            if (getIntent().getExtras().containsKey("isSVCTransfered")) {
                svcTransfered =
                        getIntent().getExtras().getBoolean("isSVCTransfered", false);
            }

            // An OCT key hides the generic card and shows the second one even when the value does
            // not match; texts are set only when the value equals the key name itself, ignoring
            // case, and a null value falls back to a string that does not match.
            if (getIntent().getExtras().containsKey("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT")) {
                String customError = getIntent().getExtras().getString(
                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT",
                        "TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE"
                );
                binding.cardTransferFailBinding.transCardFailLayout.setVisibility(View.GONE);
                binding.cardTransferOctFailBinding.transferOctCardFailLayout.setVisibility(View.VISIBLE);
                if (customError.equalsIgnoreCase("TRANSFER_FLOW_ERROR_CUSTOM_MESSAGE_OCT")) {
                    binding.cardTransferOctFailBinding.cardTransferfailTitle.setText(R.string.transfer_failedLabel);
                    binding.cardTransferOctFailBinding.cardTransferfailTitle.setContentDescription(getString(R.string.transfer_failedLabel));
                    // The first true flag wins, e.g. childConcession and midTrip both true show
                    // CHILD_CONCESSION_ERR; svcTransfered is not checked here, and with none true
                    // the description keeps its layout text and visibility.
                    if (childConcession) {
                        binding.cardTransferOctFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.GONE);
                        binding.cardTransferOctFailBinding.cardTransferfailDescription.setVisibility(View.VISIBLE);
                        binding.cardTransferOctFailBinding.cardTransferfailDescription.setText(R.string.CHILD_CONCESSION_ERR);
                    } else if (midTrip) {
                        binding.cardTransferOctFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.GONE);
                        binding.cardTransferOctFailBinding.cardTransferfailDescription.setVisibility(View.VISIBLE);
                        binding.cardTransferOctFailBinding.cardTransferfailDescription.setText(R.string.MTP_ERR);
                    } else if (octTranspo) {
                        binding.cardTransferOctFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.GONE);
                        binding.cardTransferOctFailBinding.cardTransferfailDescription.setVisibility(View.VISIBLE);
                        binding.cardTransferOctFailBinding.cardTransferfailDescription.setText(R.string.OCT_ERR);
                    }
                    // Retry on the second card is hidden for a matching value whatever the flags.
                    binding.cardTransferOctFailBinding.btnFailRetry.setVisibility(View.GONE);
                }
            }

            // Same card swap as the OCT block, and because it runs later its texts win when both
            // keys are present; a null value falls back to the key name and so still matches.
            if (getIntent().getExtras().containsKey("TRANSFER_FLOW_ERROR_SVC")) {
                    String customError = getIntent().getExtras().getString(
                            "TRANSFER_FLOW_ERROR_SVC",
                            "TRANSFER_FLOW_ERROR_SVC"
                    );
                    binding.cardTransferFailBinding.transCardFailLayout.setVisibility(View.GONE);
                    binding.cardTransferOctFailBinding.transferOctCardFailLayout.setVisibility(View.VISIBLE);
                    if (customError.equalsIgnoreCase("TRANSFER_FLOW_ERROR_SVC")) {
                        // svcTransfered picks the conversion title here but is the last
                        // description choice, so e.g. svcTransfered with midTrip true shows the
                        // conversion title above MTP_ERR.
                        if (svcTransfered) {
                            binding.cardTransferOctFailBinding.cardTransferfailTitle.setText(R.string.convert_svc_to_wallet_error);
                            binding.cardTransferOctFailBinding.cardTransferfailTitle.setContentDescription(
                                    getString(R.string.convert_svc_to_wallet_error));
                        } else {
                            binding.cardTransferOctFailBinding.cardTransferfailTitle.setText(R.string.transfer_failedLabel);
                            binding.cardTransferOctFailBinding.cardTransferfailTitle.setContentDescription(
                                    getString(R.string.transfer_failedLabel));
                        }
                        if (childConcession) {
                            binding.cardTransferOctFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.GONE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setVisibility(
                                    View.VISIBLE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setText(R.string.CHILD_CONCESSION_ERR);
                        } else if (midTrip) {
                            binding.cardTransferOctFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.GONE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setVisibility(
                                    View.VISIBLE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setText(R.string.MTP_ERR);
                        } else if (octTranspo) {
                            binding.cardTransferOctFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.GONE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setVisibility(
                                    View.VISIBLE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setText(R.string.OCT_ERR);
                        } else if (svcTransfered) {
                            binding.cardTransferOctFailBinding.cardTransferfailDescriptionTwo.setVisibility(View.GONE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setVisibility(
                                    View.VISIBLE);
                            binding.cardTransferOctFailBinding.cardTransferfailDescription.setText(R.string.convert_svc_to_wallet_error_txt);
                        }
                        binding.cardTransferOctFailBinding.btnFailRetry.setVisibility(View.GONE);
                }
            }
        }

        // Actions 0 and 1 belong to the generic card's maybe-later and retry buttons, 2 and 3 to
        // the second card's; both pairs are attached whichever card is visible.
        binding.cardTransferFailBinding.btnFailMaybeLater.setOnClickListener(new ActivityClickListener(this, 0));
        binding.cardTransferFailBinding.btnFailRetry.setOnClickListener(new ActivityClickListener(this, 1));

        binding.cardTransferOctFailBinding.btnFailMaybeLater.setOnClickListener(new ActivityClickListener(this, 2));
        binding.cardTransferOctFailBinding.btnFailRetry.setOnClickListener(new ActivityClickListener(this, 3));
        // Actions 0, 1 and 2 pair each observer with the pending-card, error and loader streams;
        // TransferErrorObserver casts by action, so the pairing must not change. Observing with
        // this activity as owner stops updates once it is destroyed.
        viewModel.getPendingCardLiveData().observe(this, new TransferErrorObserver(this, 0));
        viewModel.getErrorLiveData().observe(this, new TransferErrorObserver(this, 1));
        viewModel.getLoaderStatus().observe(this, new TransferErrorObserver(this, 2));

    }
}
