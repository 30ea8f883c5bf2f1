/*
 * Drives the voucher redemption stepper. openDetailStep reads the flags in programProductList to
 * choose a step layout (setStepState) and a step title (setStepTitle), then shows
 * VoucherDetailFragment. openConfirmation rebuilds the pass adapter, adjusts the shared
 * VoucherDetailListModel held in detailModel, and shows VoucherConfirmationFragment. Between those
 * steps, validateDob turns the entered day, month and year into dateOfBirth, and generateOrderId
 * fills orderId. submitVoucher then packs these values with the voucher code, fpan and, for paid
 * vouchers, one payment entry into a RedeemVoucherRequest, and sends it through the repository
 * while a progress dialog shows. Outcomes come back through VoucherCallback and
 * RedeemVoucherCallback instances and through the MutableLiveData fields the screen observes.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.FirebaseEventLogs;
import com.fenlenor.presto.android.consumerapp.firebaseEventsLogging.ScreenNameEnum;
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest;
import com.fenlenor.presto.android.consumerapp.mtp.repo.VcRepository;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.ProgramProductList;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.repository.RedeemVoucherRepository;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.request.RedeemVoucherRequest;
import com.fenlenor.presto.android.consumerapp.signin.ui.SplashActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.getTicketsModels.GetTicketResponse;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.GoogleWallet;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentAcquirerDetails;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentDetails;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.PaymentInfo;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.purchaseSyncModels.WalletDetails;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Holds all state for one redemption across the stepper steps. The step methods read and write the
 * same public fields and the same VoucherDetailListModel, so they rely on being called in step
 * order.
 */
@SuppressLint("CheckResult")
public class RedeemVoucherVM extends BaseViewModel
        implements VoucherDetailListModel.VoucherDetailListModelListener {

    /**
     * Calls hideProgress first, so a dialog already showing is dismissed before its reference is
     * overwritten. No dialog is shown when the view belongs to SplashActivity. Any exception,
     * including one from a null view or a missing window, is caught, and the method just returns.
     */
    public final void showProgress(View view) {
        try {
            hideProgress();
            if (!(view.getContext() instanceof SplashActivity)) {
                progressDialog = new ProgressDialog(view.getContext(), R.style.progressDialogThemeGreen);
                progressDialog.setCancelable(false); // set cancelable to false
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.getWindow().setGravity(Gravity.CENTER);
                progressDialog.show(); // show progress dialog
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Filled by generateOrderId. submitVoucher uses it as the acquirer order id on both the Google
     * Pay and the checkout path.
     */
    public String orderId;

    /**
     * Handed to every VoucherPassAdapter built here. openDetailStep builds the adapter and sets
     * the step state only when this list is non-empty.
     */
    public final ArrayList passList = new ArrayList<>();
    public String referenceId;
    public String sessionToken;
    /**
     * submitVoucher converts this to cents: it multiplies by 100 and rounds.
     */
    public float totalAmount;
    /**
     * setStepState sets this to "3" when payment is required and to "2" otherwise. It stays null
     * until then, and setStepTitle formats it into every title as the step count.
     */
    public String totalSteps = null;
    /**
     * submitVoucher calls equalsIgnoreCase on this for paid vouchers, so it must be set before a
     * paid submit. "GPay" selects the wallet path; any other value selects checkout.
     */
    public String paymentMethod = null;

    public final RedeemVoucherRepository redeemVoucherRepository;
    /**
     * Its flags (requiresPayment, hasPeriodPass, hasFundsProduct, dobRequired, dobEntryRequired)
     * and its age bounds decide which steps, titles and request fields are used.
     */
    public ProgramProductList programProductList = new ProgramProductList();
    public String productId;
    public String voucherType;
    public String programId;
    public String programName;
    /**
     * Written by validateDob only when the age check passes. It is sent only when dobRequired is
     * true.
     */
    public String dateOfBirth;
    /**
     * Like productEndDate, this is copied into the request only when dobRequired is true.
     */
    public String productStartDate;
    public String productEndDate;

    public final VcRepository vcRepository;

    /** The view last clicked on the detail step; dialogs and the next fragment attach to its activity. */
    public View clickedView;
    public String concessionStartDate;
    public String concessionEndDate;
    /**
     * Anchors the progress dialog during a paid submit. voucherView anchors it during a free
     * submit.
     */
    public View paymentView;
    public View voucherView;
    /**
     * openDetailStep casts this view's context to AppCompatActivity to find the fragment manager,
     * so the view must live in such an activity.
     */
    public View stepperHost;

    /**
     * Attached to the wallet details only when paymentMethod is "GPay".
     */
    public GoogleWallet googleWallet = new GoogleWallet();

    /**
     * This map and commuteGroups are passed straight to each VoucherPassAdapter.
     */
    public Map passNames = null;
    public HashMap<String, List<Integer>> commuteGroups = new HashMap<>();

    /**
     * Set to true by openDetailStep when the voucher is free and the user is not registered.
     */
    public final MutableLiveData registrationRequired;

    public final MutableLiveData singleStepVisible;

    public final MutableLiveData multiStepVisible;

    public final MutableLiveData stepperVisible;

    /**
     * Receives the formatted "step x of n" text from setStepTitle.
     */
    public final MutableLiveData stepTitle;

    /**
     * This flag, stepReviewVisible and stepDetailsVisible mark which stepper steps are reached.
     * setStepTitle sets all three from the step index.
     */
    public final MutableLiveData stepConfirmVisible;

    public final MutableLiveData stepReviewVisible;

    public final MutableLiveData stepDetailsVisible;

    public final MutableLiveData payOptionVisible;

    public final MutableLiveData extraStepVisible;

    public final MutableLiveData secondaryVisible;

    public final MutableLiveData payActionVisible;

    public final MutableLiveData loaderLiveData;

    /**
     * Read by openConfirmation and unboxed there, so it must never hold null. The constructor
     * gives it false.
     */
    public final MutableLiveData isConfirmed;
    /**
     * Expected to hold a GetTicketResponse. On the checkout path its ticket becomes the acquirer
     * reference id.
     */
    public final MutableLiveData ticketLiveData;
    /** The total to pay, formatted for the payment step. */
    public final MutableLiveData<String> totalAmountText = new MutableLiveData<>();
    public final MutableLiveData ticketStatus;

    /**
     * Trimmed by submitVoucher, which therefore needs a non-null value.
     */
    public final MutableLiveData<String> voucherCode;

    /**
     * dobDay, dobMonth and dobYear hold text that validateDob parses as integers. The month is
     * 1-based.
     */
    public final MutableLiveData<String> dobDay;

    public final MutableLiveData<String> dobMonth;

    public final MutableLiveData<String> dobYear;

    public final MutableLiveData<String> firstNameInput;

    public final MutableLiveData<String> lastNameInput;

    /**
     * Checked by isInvalidEmail, only for users who are not registered.
     */
    public final MutableLiveData<String> email;

    public final MutableLiveData passSelected;

    public final MutableLiveData passSelectedFlag;

    /**
     * Receives short error codes such as "VOUCHER DOB" through showError.
     */
    public final MutableLiveData errorMessage;

    /**
     * Set to true by openDetailStep only for a funds voucher that needs no payment, no date of
     * birth and no period pass.
     */
    public final MutableLiveData detailModelSource;

    /**
     * Its value is the single VoucherDetailListModel that the detail and confirmation steps share
     * and mutate in place.
     */
    public final MutableLiveData detailModel;

    /** Posted by the redeem callbacks: true when the redeem failed; the confirmation step shows it. */
    public final MutableLiveData<Boolean> redeemFailed = new MutableLiveData<>();
    public final MutableLiveData<String> voucherSubtitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passListVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editTextEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> backgroundVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> detailData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> detailStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paymentError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> paymentOptionSelected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> googleWalletSelected = new MutableLiveData<>();
    /** Shows the date-of-birth entry on the detail step; openDetailStep sets it from dobRequired. */
    public final MutableLiveData<Boolean> dobVisible = new MutableLiveData<>();
    /** The payment option picked on the payment step; paying copies it into paymentMethod. */
    public String selectedPaymentMethod;
    /** Set by RedeemVoucherActivity from its intent extras. */
    public String fpan, accountId, virtualConcessionName, vcBalance, nickName, codeValue;
    public Map<String, String> claimsMap;
    /**
     * The two tags are passed to reportFlow as event names.
     */
    public final String paidFlowTag = "REDEEM_VOUCHER_PAID";
    public final String freeFlowTag = "REDEEM_VOUCHER_FREE";

    /** Logs which redemption flow (paid or free) the redeem result belongs to. */
    public final void reportFlow(String flowTag) {
        // The tag is the event name, logged under the RedeemVoucherScreen screen name.
        FirebaseEventLogs.logEvent(flowTag, ScreenNameEnum.RedeemVoucherScreen.name());
    }

    /** The voucher's label and the day and time its matching domain value gives (MultiCallbackFunction 23). */
    public final VoucherDetails voucherDetails = new VoucherDetails();
    /** Whether a domain value matched the voucher's label. */
    public final MutableLiveData<Boolean> voucherMatchLiveData = new MutableLiveData<>();

    /**
     * A mutable holder. A single instance lives in voucherDetails and is overwritten in place, not
     * replaced.
     */
    public static final class VoucherDetails {
        public String label;
        public int day;
        public int time;
        public boolean isMatched;
    }

    /**
     * Stores the dependencies, creates every LiveData, and leaves detailModel holding a fresh
     * model whose flags are all false.
     */
    public RedeemVoucherVM(RedeemVoucherRepository redeemVoucherRepository,
                           VcRepository vcRepository, AppSharePreferences preferences, BaseApplication baseApplication, RemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.preferences = preferences;
        this.baseApplication = baseApplication;
        // Collects the redeem subscription made in submitVoucher.
        this.disposables = new CompositeDisposable();
        ticketLiveData = new MutableLiveData<>();
        ticketStatus = new MutableLiveData<>();
        this.redeemVoucherRepository = redeemVoucherRepository;
        this.vcRepository = vcRepository;
        new MutableLiveData<>().setValue(false);
        new MutableLiveData<>().setValue(false);

        registrationRequired = new MutableLiveData<>();
        // Each flag in this chain is created by MergedAppHelpers.setValueAndCreateNext from the
        // field assigned just before it, with false. Each line needs the previous one, so the
        // order of these assignments must be kept.
        singleStepVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(registrationRequired, false);
        multiStepVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(singleStepVisible, false);
        stepperVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(multiStepVisible, false);
        // postValue takes effect later on the main thread, unlike the setValue calls around it.
        stepperVisible.postValue(false);
        stepTitle = new MutableLiveData<String>();
        stepConfirmVisible = new MutableLiveData<Boolean>();
        stepReviewVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(stepConfirmVisible, false);
        stepDetailsVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(stepReviewVisible, false);
        payOptionVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(stepDetailsVisible, false);
        extraStepVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(payOptionVisible, false);
        secondaryVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(extraStepVisible, false);
        payActionVisible = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(secondaryVisible, false);
        // setValue must run on the main thread, so this constructor has to be called there.
        payActionVisible.setValue(false);
        new MutableLiveData<>();
        loaderLiveData = new MutableLiveData<>();
        isConfirmed = new MutableLiveData<>();
        // Gives openConfirmation a non-null Boolean to unbox.
        isConfirmed.setValue(false);
        // loaderLiveData stays empty until a redeem ends: its observer leaves the screen on any value.
        voucherCode = new MutableLiveData<>();
        dobDay = new MutableLiveData<>();
        new MutableLiveData<>();
        dobMonth = new MutableLiveData<>();
        dobYear = new MutableLiveData<>();
        firstNameInput = new MutableLiveData<>();
        lastNameInput = new MutableLiveData<>();
        email = new MutableLiveData<>();
        passSelected = new MutableLiveData<>();
        passSelectedFlag = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(passSelected, false);
        errorMessage = new MutableLiveData<>();
        detailModelSource = new MutableLiveData<>();
        detailModel = com.google.auto.factory.processor.MergedAppHelpers.setValueAndCreateNext(detailModelSource, false);
        // The model starts with selected set to true, but the lines after reset it. In the end
        // transferable, visible, enabled, selected and expanded are all false.
        VoucherDetailListModel voucherDetailListModel1 = new VoucherDetailListModel();
        voucherDetailListModel1.selected = true;
        detailModel.setValue(voucherDetailListModel1);
        ((VoucherDetailListModel) detailModel.getValue()).transferable = false;
        ((VoucherDetailListModel) detailModel.getValue()).visible = false;
        ((VoucherDetailListModel) detailModel.getValue()).enabled = false;
        ((VoucherDetailListModel) detailModel.getValue()).visible = false;
        ((VoucherDetailListModel) detailModel.getValue()).selected = false;
        (((VoucherDetailListModel) detailModel.getValue())).expanded = (false);
        Objects.requireNonNull((VoucherDetailListModel) detailModel.getValue());
    }

    public final AppSharePreferences preferences;

    /**
     * Negates MergedAppHelpers.isLoginType for LoginTypeEnum.Registered.
     */
    public static boolean isNotRegistered() {
        return !com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.Registered);
    }

    /**
     * Prepares the first step. With passes, payment and period pass map to "MULTIPASS_PAY", a
     * period pass alone maps to "PERIODPASS", and payment alone maps to "PERIODPASS_PAY". With
     * neither flag, or with an empty pass list, setStepState is not called, so the stepper flags
     * and totalSteps keep their earlier values. The adapter is built with false here, while
     * openConfirmation builds it with true.
     */
    public final void openDetailStep() {
        if (!passList.isEmpty()) {
            ((VoucherDetailListModel) detailModel.getValue()).selected = (true);

            // Replaces any adapter on the shared model, so the detail step always lists the
            // current passList.
            VoucherPassAdapter adapter = new VoucherPassAdapter(baseApplication, passList, false, passNames, commuteGroups);
            ((VoucherDetailListModel) detailModel.getValue()).passAdapter = adapter;
            if (programProductList.requiresPayment && programProductList.hasPeriodPass) {
                setStepState("MULTIPASS_PAY");
            } else {
                if (programProductList.hasPeriodPass) {
                    setStepState("PERIODPASS");
                } else {
                    if (programProductList.requiresPayment) {
                        setStepState("PERIODPASS_PAY");
                    }
                }
            }
        }

        // A free voucher needs a registered user. Paid vouchers skip this flag.
        if (!programProductList.requiresPayment && isNotRegistered()) {
            registrationRequired.setValue(true);
        }
        if (programProductList.hasFundsProduct && !programProductList.dobRequired && !programProductList.requiresPayment && !programProductList.hasPeriodPass) {
            detailModelSource.setValue(true);
        }
        // Applies dobRequired directly, so a false flag also hides the date-of-birth entry again.
        dobVisible.setValue(programProductList.dobRequired);
        // For date-of-birth vouchers, an unregistered user gets the enter-details title. A
        // registered user gets the date-of-birth title when dobEntryRequired is set, and the
        // review title otherwise.
        if (programProductList.dobRequired) {
            if (isNotRegistered()) {
                setStepTitle(String.valueOf(1), baseApplication.getResources().getString(R.string.voucher_enter_details));
            } else {
                if (!programProductList.dobEntryRequired) {
                    setStepTitle(String.valueOf(1), baseApplication.getResources().getString(R.string.voucher_review_title));
                } else {
                    setStepTitle(String.valueOf(1), baseApplication.getResources().getString(R.string.voucher_dob_title));
                }

            }
        }
        // Runs after the date-of-birth branch and posts the review title again. Only the last
        // postValue before the main thread runs is delivered, so a voucher that needs a date of
        // birth and also has a period pass ends on the review title.
        if (programProductList.hasFundsProduct || programProductList.hasPeriodPass || programProductList.requiresPayment) {
            setStepTitle(String.valueOf(1), baseApplication.getResources().getString(R.string.voucher_review_title));
        }
        VoucherDetailFragment fragment = new VoucherDetailFragment();
        FragmentManager fragmentManager = ((AppCompatActivity) stepperHost.getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever fragment is in stepper_container. commit is asynchronous, so the
        // fragment appears after this method returns.
        fragmentTransaction.replace(R.id.stepper_container, fragment, null);
        fragmentTransaction.commit();
    }

    /**
     * totalSteps depends only on requiresPayment, not on the step name. Single and multi step
     * flags are posted as opposites. "PERIODPASS_PAY" falls through into "MULTIPASS_PAY", so both
     * show the pay option and the pay action. "PERIODPASS" hides the pay option but keeps the
     * action. "ADDFUNDS" only shows the action. Any other name changes only the step count and the
     * stepper flag.
     */
    public final void setStepState(String step) {
        if (programProductList.requiresPayment) {
            totalSteps = String.valueOf(3);
            (multiStepVisible).postValue(true);
            (singleStepVisible).postValue(false);
        } else {
            totalSteps = String.valueOf(2);
            (singleStepVisible).postValue(true);
            (multiStepVisible).postValue(false);
        }

        ((MutableLiveData<Boolean>) stepperVisible).postValue(true);
        switch (step) {
            case "PERIODPASS_PAY":
                ((MutableLiveData<Boolean>) payOptionVisible).postValue(true);
                ((MutableLiveData<Boolean>) payActionVisible).postValue(true);
                // falls through
            case "MULTIPASS_PAY":
                ((MutableLiveData<Boolean>) payOptionVisible).postValue(true);
                ((MutableLiveData<Boolean>) payActionVisible).postValue(true);
                break;
            case "PERIODPASS":
                ((MutableLiveData<Boolean>) payOptionVisible).postValue(false);
                ((MutableLiveData<Boolean>) payActionVisible).postValue(true);
                break;

            case "ADDFUNDS":
                ((MutableLiveData<Boolean>) payActionVisible).postValue(true);
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the decimal point for a comma and pads a single decimal digit: "12.5" becomes "12,50",
     * and "12.345" stays "12,345". Input with no point, or null input, throws inside the try. The
     * builder is still empty then, so the result is "".
     */
    public static String formatFrenchAmount(String amount) {
        StringBuilder val = new StringBuilder();
        try {
            String[] splitAmount = amount.split("\\.");
            StringBuilder decimals = new StringBuilder(splitAmount[1]);
            if (splitAmount[1].length() < 2)
                decimals.append("0");
            val.append(splitAmount[0]).append(",").append(decimals);
        } catch (Exception e) {
            e.getMessage();
        }
        return val.toString();
    }

    /**
     * Parses an ISO-like timestamp ("yyyy-MM-dd'T'HH:mm:ss") and prints it as "dd MMM yyyy", with
     * month names in the device locale. Null, empty or unparseable input returns a single space.
     * Any text after the seconds is ignored by parse.
     */
    public static String formatDisplayDate(String date) {
        try {
            String dateStr;
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                dateStr = outputFormat.format(inputFormat.parse(date));
            } else
                dateStr = " ";
            return dateStr;
        } catch (ParseException e) {
            e.toString();
            return " ";
        }
    }

    /**
     * Uses postValue, so it may be called off the main thread. The value arrives on the main
     * thread later.
     */
    public final void showError(String message) {
        errorMessage.postValue(message);
    }

    /** The voucher cannot be redeemed now: the generic voucher error is shown. */
    public final void showUnavailable(View anchor) {
        showError("VOUCHER ERROR");
    }

    /**
     * Drops the first 3 characters of the Android id joined with the current millis. The stored
     * orderId becomes the acquirer order id in submitVoucher, so this must run before a paid
     * redemption is submitted.
     */
    public final String generateOrderId() {
        orderId = (Util.getAndroidId() + Calendar.getInstance().getTimeInMillis()).substring(3);
        return orderId;
    }

    /**
     * index must be numeric text, or parseInt throws. Index 1 shows only the details step, 2 adds
     * confirm, and 3 adds review. Any other number updates only the title text.
     */
    public final void setStepTitle(String index, String title) {
        stepTitle.postValue(baseApplication.getString(R.string.fragment_step_title, index, totalSteps, title));
        int current = Integer.parseInt(index);
        MutableLiveData mStepDetailsVisible = stepDetailsVisible;
        MutableLiveData mStepConfirmVisible = stepConfirmVisible;
        MutableLiveData mStepReviewVisible = stepReviewVisible;
        switch (current) {
            case 1:
                ((MutableLiveData<Boolean>) mStepDetailsVisible).postValue(true);
                ((MutableLiveData<Boolean>) mStepConfirmVisible).postValue(false);
                ((MutableLiveData<Boolean>) mStepReviewVisible).postValue(false);
                break;
            case 2:
                ((MutableLiveData<Boolean>) mStepDetailsVisible).postValue(true);
                ((MutableLiveData<Boolean>) mStepConfirmVisible).postValue(true);
                ((MutableLiveData<Boolean>) mStepReviewVisible).postValue(false);
                break;
            case 3:
                ((MutableLiveData<Boolean>) mStepDetailsVisible).postValue(true);
                ((MutableLiveData<Boolean>) mStepConfirmVisible).postValue(true);
                ((MutableLiveData<Boolean>) mStepReviewVisible).postValue(true);
                break;
            default:
                break;
        }
    }

    /**
     * Together these give the network and resource access used by the calls below. progressDialog
     * holds the dialog currently tracked by showProgress and hideProgress.
     */
    public final CompositeDisposable disposables;
    public final RemoteDataSource remoteDataSource;
    public final BaseApplication baseApplication;
    public ProgressDialog progressDialog;

    /**
     * Queries the domain values for the voucher's concessionCode through
     * BaseViewModel.collectApiCall. The two RedeemVoucherCallback instances, numbered 2 and 3, and
     * the no-op function receive the call's outcomes.
     */
    public final void redeemConcession() {
        collectApiCall(remoteDataSource.getAtsDataSource().queryDomainValues(new QueryDomainValuesRequest(programProductList.concessionCode)), new RedeemVoucherCallback(this, 2), new RedeemVoucherCallback(this, 3), new RedeemVoucherNoOpFunction(this));
    }

    /**
     * Dismisses the progress dialog if it is showing.
     */
    public final void hideProgress() {
        // Does nothing when no dialog exists or it is already hidden. Exceptions from dismiss,
        // such as a window that is already gone, are caught.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Registered users, and null, empty or blank-free missing emails, all count as valid. Only a
     * non-empty email from an unregistered user is matched, after trimming, against
     * Patterns.EMAIL_ADDRESS.
     */
    public final boolean isInvalidEmail() {
        if (isNotRegistered() && email.getValue() != null && !email.getValue().isEmpty()) {
            return !Patterns.EMAIL_ADDRESS.matcher(email.getValue().trim()).matches();
        }
        return false;
    }

    /**
     * The empty-field check runs only for date-of-birth vouchers. The later checks read all three
     * fields, so they must hold digit strings, and a year must have four digits. Non-numeric text
     * throws NumberFormatException out of this method.
     */
    public final boolean validateDob() {
        if (programProductList.dobRequired && (TextUtils.isEmpty(dobDay.getValue()) || TextUtils.isEmpty(dobMonth.getValue()) || TextUtils.isEmpty(dobYear.getValue()))) {
            {
                showError("VOUCHER DOB");
                return false;
            }
        }
        if (dobYear.getValue().length() < 4) {
            {
                showError("VOUCHER DOB ERROR");
                return false;
            }
        }
        int day = Integer.parseInt(dobDay.getValue());
        int month = Integer.parseInt(dobMonth.getValue());
        int year = Integer.parseInt(dobYear.getValue());

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);

        Calendar dob = Calendar.getInstance();
        // Age is the current year minus the birth year, less one if this year's birthday is still
        // ahead. Calendar.MONTH is 0-based, so one is added before comparing it with the 1-based
        // input. For example, a birth month of 5 while the current month is 3 lowers the age by
        // one.
        int age = dob.get(Calendar.YEAR) - year;

        if ((dob.get(Calendar.MONTH) + 1 < month) ||
                (dob.get(Calendar.MONTH) + 1 == month && dob.get(Calendar.DATE) < day))
            age--;
        // Both bounds are inclusive: an age equal to minAge or maxAge passes.
        if (age < programProductList.minAge || age > programProductList.maxAge) {
            showError("VOUCHER DOB ERROR");
            return false;
        } else {
            // The locale is fixed so the digits do not follow the device locale. The year is
            // padded to four digits, and the month and day to two, so a day of 4 becomes "04".
            String userDob = String.format(Locale.CANADA,
                    "%04d-%02d-%02dT00:00:00.000Z",
                    Integer.parseInt(dobYear.getValue()), Integer.parseInt(dobMonth.getValue()), Integer.parseInt(dobDay.getValue()));
            dateOfBirth = userDob;
            return true;
        }
    }

    /**
     * An unregistered user with a bad email gets "VOUCHER_EMAIL", and nothing is sent. Otherwise
     * the request carries the trimmed code and fpan, plus the date-of-birth fields when
     * dobRequired is set. A paid voucher adds exactly one PaymentInfo. validateDob and
     * generateOrderId must already have run for the fields they fill.
     */
    public final void submitVoucher() {
        if (isNotRegistered() && isInvalidEmail()) {
            showError("VOUCHER_EMAIL");
            return;
        }
        RedeemVoucherRequest redeemVoucherRequest = new RedeemVoucherRequest();
        redeemVoucherRequest.setVoucherCode((voucherCode.getValue()).trim());
        redeemVoucherRequest.setFpan(fpan);
        if (programProductList.dobRequired) {
            redeemVoucherRequest.setUserDateOfBirth(dateOfBirth);
            redeemVoucherRequest.setProductStartDate(productStartDate);
            redeemVoucherRequest.setProductEndDate(productEndDate);
        }

        if (programProductList.requiresPayment) {
            {
                PaymentInfo paymentInfo = new PaymentInfo();
                ArrayList<PaymentInfo> paymentInfoList = new ArrayList<>();
                PaymentDetails paymentDetails = new PaymentDetails();
                PaymentAcquirerDetails acquirerDetails = new PaymentAcquirerDetails();

                // Rounded to the nearest cent, so 12.5 becomes 1250.
                paymentInfo.setPaymentReceived(Math.round(totalAmount * 100.0F));
                // Google Pay sends a WALLET/GOOG entry with the order id and googleWallet. Any
                // other method sends PAYMENT_ACQUIRER/CHECKOUT with the order id, plus the ticket
                // as the reference id when one is present.
                if (paymentMethod.equalsIgnoreCase("GPay")) {
                    paymentInfo.setPaymentType("WALLET");
                    paymentInfo.setPaymentSubType("GOOG");
                    WalletDetails walletDetails = new WalletDetails();
                    walletDetails.setAcquirerOrderId(orderId);
                    walletDetails.setGoogleWallet(googleWallet);
                    paymentDetails.setWalletDetails(walletDetails);
                } else {
                    paymentInfo.setPaymentType("PAYMENT_ACQUIRER");
                    paymentInfo.setPaymentSubType("CHECKOUT");
                    if ((ticketLiveData.getValue()) != null) {
                        if (((GetTicketResponse) ticketLiveData.getValue()).getTicket() != null) {
                            acquirerDetails.setAcquirerReferenceId(((GetTicketResponse) ticketLiveData.getValue()).getTicket());
                        }
                    }
                    acquirerDetails.setAcquirerOrderId(orderId);
                    paymentDetails.setVoucherPaymentAcquirerDetails(acquirerDetails);
                }
                paymentInfo.setPaymentDetails(paymentDetails);
                paymentInfoList.add(paymentInfo);

                redeemVoucherRequest.setPaymentInfo(paymentInfoList);
            }
        }

        Gson gson = new Gson();
        gson.toJson(redeemVoucherRequest);

        if (programProductList.requiresPayment) {
            // Anchors the dialog on the view of the current flow, so that view must be set before
            // the submit.
            showProgress(paymentView);
        } else {
            showProgress(voucherView);
        }
        Observable observable = redeemVoucherRepository.redeemVoucher(redeemVoucherRequest);
        // LambdaObserver takes its arguments as onNext, onError, onComplete and onSubscribe. A
        // result goes to VoucherCallback 0 and an error goes to VoucherCallback 3. Adding the
        // observer to disposables lets it be disposed with the others.
        LambdaObserver observer = new LambdaObserver(
                new VoucherCallback(this, 0),
                new VoucherCallback(this, 3),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Builds the adapter with true, unlike the detail step. The title reads step 3 for a paid
     * voucher and step 2 for a free one. Once isConfirmed is true, the model is hidden, disabled
     * and made non-transferable. Before that, date-of-birth vouchers are expanded and marked
     * refundable, funds vouchers are made visible and enabled, and period-pass or paid vouchers
     * are marked selected. The fragment is placed in the activity of v.
     */
    public final void openConfirmation(View v) {
        VoucherPassAdapter adapter = new VoucherPassAdapter(baseApplication, passList, true, passNames, commuteGroups);
        (((VoucherDetailListModel) detailModel.getValue())).passAdapter = (adapter);
        if (programProductList.requiresPayment) {
            setStepTitle(String.valueOf(3), baseApplication.getResources().getString(R.string.voucher_confirmation_title));
        } else {
            setStepTitle(String.valueOf(2), baseApplication.getResources().getString(R.string.voucher_confirmation_title));
        }
        if ((Boolean) isConfirmed.getValue()) {
            ((VoucherDetailListModel) detailModel.getValue()).visible = (false);
            ((VoucherDetailListModel) detailModel.getValue()).enabled = (false);
            ((VoucherDetailListModel) detailModel.getValue()).transferable = (false);
        } else {
            if (programProductList.dobRequired && !(Boolean) isConfirmed.getValue()) {
                ((VoucherDetailListModel) detailModel.getValue()).refundable = (true);
                ((VoucherDetailListModel) detailModel.getValue()).expanded = (true);
            }
            ((VoucherDetailListModel) detailModel.getValue()).transferable = (false);
            if (programProductList.hasFundsProduct && !(Boolean) isConfirmed.getValue()) {
                ((VoucherDetailListModel) detailModel.getValue()).visible = (true);
                ((VoucherDetailListModel) detailModel.getValue()).enabled = (true);
            }
            if (programProductList.hasPeriodPass && !(Boolean) isConfirmed.getValue()) {
                ((VoucherDetailListModel) detailModel.getValue()).selected = (true);
            }
            if (programProductList.requiresPayment && !(Boolean) isConfirmed.getValue()) {
                ((VoucherDetailListModel) detailModel.getValue()).selected = (true);
            }
        }
        Objects.requireNonNull((VoucherDetailListModel) detailModel.getValue());
        VoucherConfirmationFragment fragment = new VoucherConfirmationFragment();
        FragmentManager fragmentManager = ((AppCompatActivity) v.getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.stepper_container, fragment, null);
        fragmentTransaction.commit();
    }

}
