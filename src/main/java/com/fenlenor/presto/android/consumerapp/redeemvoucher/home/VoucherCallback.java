/*
 * Handles the asynchronous results of voucher redemption by updating a shared RedeemVoucherVM and
 * its LiveData. Rx results arrive in accept, and the payment activity's result arrives in
 * onActivityResult. A redeem response either records success, reports the paid or free flow and
 * may save the entered email against the sales order, or sets redeemFailed and opens the
 * confirmation step. A group voucher lookup rebuilds the detail model, the pass list and a fresh
 * ProgramProductList from the voucher's products. It then chains to redeemConcession, to a media
 * product lookup handled by RedeemVoucherCallback, or to the detail step. Lookups that fail end in
 * showError with a redeemed, invalid, expired or generic voucher key.
 */
package com.fenlenor.presto.android.consumerapp.redeemvoucher.home;

import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.mtp.repo.VcRepository;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.MTPResource;
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError;
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.ProgramProductList;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherDetailListModel;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.home.iumodel.VoucherPassRVListModel;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.GroupVoucherResponse;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.ProgramProductsItem;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.RedeemVoucherResponse;
import com.fenlenor.presto.android.consumerapp.redeemvoucher.retrofit.response.SubProgramRequestProductDetailsItem;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callbacks of the voucher redemption flow, selected by {@code caseId}.
 */
public final class VoucherCallback implements Consumer, ActivityResultCallback {
    /**
     * Chooses the branch of accept: 0 handles a redeem response, 1 and 2 only dereference the view
     * model, 3 marks the redemption failed, 4 handles a group voucher lookup, and any other value
     * shows the generic voucher error. onActivityResult ignores it.
     */
    public final int caseId;

    /**
     * Holds a RedeemVoucherVM for every accept branch, but a VoucherPaymentFragment when the
     * instance serves as an activity result callback. A wrong type fails with ClassCastException
     * at the cast.
     */
    public final Object target;

    public VoucherCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Dispatches on caseId. The argument o is read only in cases 0 and 4, where it must be an
     * MTPResource whose data is a RedeemVoucherResponse or a GroupVoucherResponse respectively.
     */
    @Override
    public void accept(Object o) {
        switch (this.caseId) {
            case 0: {
                RedeemVoucherVM viewModel = (RedeemVoucherVM) target;
                MTPResource resource = (MTPResource) o;
                MutableLiveData redeemFailed = viewModel.redeemFailed;
                // Progress is hidden and the call counter reset before the payload is examined, so
                // every outcome of this branch leaves the spinner off.
                viewModel.hideProgress();
                Util.resetCallCount();
                Object data = resource.data;
                // Success needs both a non-null payload and getSuccess true; anything else falls
                // through to the failure handling below.
                if (data != null) {
                    RedeemVoucherResponse response = (RedeemVoucherResponse) data;
                    if (response.getSuccess()) {
                        redeemFailed.postValue(Boolean.FALSE);
                        // The confirmation step shows the result that redeemFailed carries.
                        viewModel.openConfirmation(viewModel.stepperHost);
                        // The analytics tag depends on whether a commute plan in the voucher
                        // required payment, a flag that case 4 sets on programProductList while
                        // parsing the voucher.
                        if (viewModel.programProductList.requiresPayment) {
                            viewModel.reportFlow(viewModel.paidFlowTag);
                        } else {
                            viewModel.reportFlow(viewModel.freeFlowTag);
                        }
                        // The email is saved against the sales order only when the response
                        // carries both sales order identifiers, the user is not registered, and an
                        // email was entered.
                        if (!TextUtils.isEmpty(response.getSalesOrderId())
                                && !TextUtils.isEmpty(response.getSalesOrderUUID())
                                && RedeemVoucherVM.isNotRegistered()) {
                            String salesOrderUuid = response.getSalesOrderUUID();
                            String salesOrderId = response.getSalesOrderId();
                            LiveData emailAddress = viewModel.email;
                            if (emailAddress.getValue() != null
                                    && !((String) emailAddress.getValue()).isEmpty()) {
                                CompositeDisposable compositeDisposable = viewModel.disposables;
                                VcRepository vcRepository = viewModel.vcRepository;
                                AppSharePreferences preferences = viewModel.preferences;
                                // Leading and trailing spaces are dropped before the email is
                                // placed on the request.
                                String email = ((String) emailAddress.getValue()).trim();
                                vcRepository.getClass();
                                SaveEmailRequestModel requestModel = new SaveEmailRequestModel();
                                requestModel.setEmailAddress(email.trim());
                                // Defaults to EN_CA and switches to FR_CA when the stored language
                                // contains fr in any case. For example, fr, FR and fr_CA all give
                                // FR_CA.
                                String language = "EN_CA";
                                if (!preferences.getString("languageselect").isEmpty()
                                        && preferences.getString("languageselect").toLowerCase().contains("fr")) {
                                    language = "FR_CA";
                                }
                                requestModel.setLanguage(language);
                                requestModel.setSalesOrderUuid(salesOrderUuid);
                                requestModel.setVisibleSalesOrderId(salesOrderId);
                                // The save result does not affect the flow: its consumers are
                                // cases 1 and 2, which change nothing. The observer is added to
                                // the view model's disposables, so disposing them also cancels
                                // this request.
                                Observable observable = vcRepository.saveEmail(requestModel);
                                observable.getClass();
                                // LambdaObserver takes onNext, onError, onComplete and onSubscribe
                                // in that order, so case 1 receives the response and case 2 the
                                // throwable.
                                LambdaObserver observer = new LambdaObserver(
                                        new VoucherCallback(viewModel, 1),
                                        new VoucherCallback(viewModel, 2),
                                        Functions.EMPTY_ACTION,
                                        Functions.emptyConsumer());
                                observable.subscribe(observer);
                                compositeDisposable.add(observer);
                            }
                        }
                        // Returning here keeps the success path out of the failure handling below.
                        return;
                    }
                }
                // Reached when data is null or getSuccess is false. A non-null error array is
                // handled entry by entry; otherwise the generic failure at the end of this case
                // applies.
                if (data != null) {
                    RedeemVoucherResponse response = (RedeemVoucherResponse) data;
                    if (response.getErrors() != null) {
                        // Each error is handled on its own. A code other than the two listed marks
                        // the redemption failed and reports the flow; either listed code shows the
                        // already-redeemed message. Example: [AFMS-PV-API-0084] shows the message
                        // and leaves redeemFailed untouched, while [AFMS-PV-API-0084, X] also sets
                        // it true.
                        for (String error : response.getErrors()) {
                            if (!error.equals("AFMS-PV-API-0084") && !error.equals("AFMS-PV-API-0108")) {
                                redeemFailed.postValue(Boolean.TRUE);
                                // postValue only applies its value later on the main thread, so
                                // setValue follows it to make true readable at once through
                                // getValue below. setValue itself must run on the main thread.
                                redeemFailed.setValue(Boolean.TRUE);
                                if (viewModel.programProductList.requiresPayment) {
                                    viewModel.reportFlow(viewModel.paidFlowTag);
                                } else {
                                    viewModel.reportFlow(viewModel.freeFlowTag);
                                }
                            } else {
                                viewModel.showError("VOUCHER REDEEMED");
                            }
                        }
                        // The confirmation step opens only if the flag is true at this point. A
                        // response holding only the two listed codes therefore opens it only if
                        // redeemFailed was already true.
                        if (Boolean.TRUE.equals(redeemFailed.getValue())) {
                            viewModel.openConfirmation(viewModel.stepperHost);
                        }
                        return;
                    }
                }
                // Handles a null payload, or a failed response without an error array: the
                // redemption counts as failed, the confirmation step opens and the flow is
                // reported.
                redeemFailed.postValue(Boolean.TRUE);
                redeemFailed.setValue(Boolean.TRUE);
                viewModel.openConfirmation(viewModel.stepperHost);
                if (viewModel.programProductList.requiresPayment) {
                    viewModel.reportFlow(viewModel.paidFlowTag);
                } else {
                    viewModel.reportFlow(viewModel.freeFlowTag);
                }
                return;
            }
            // The email save outcome needs no handling; both branches only dereference the view
            // model.
            case 1:
                ((RedeemVoucherVM) target).getClass();
                return;
            case 2:
                ((RedeemVoucherVM) target).getClass();
                return;
            // Marks the redemption failed and reports the flow like the failure paths of case 0,
            // but does not open the confirmation step; it clears the detail model's visible,
            // enabled and transferable flags instead. detailModel must already hold a
            // VoucherDetailListModel.
            case 3: {
                RedeemVoucherVM viewModel = (RedeemVoucherVM) target;
                LiveData voucherDetail = viewModel.detailModel;
                viewModel.hideProgress();
                Util.resetCallCount();
                MutableLiveData redeemFailed = viewModel.redeemFailed;
                redeemFailed.postValue(Boolean.TRUE);
                redeemFailed.setValue(Boolean.TRUE);
                if (viewModel.programProductList.requiresPayment) {
                    viewModel.reportFlow(viewModel.paidFlowTag);
                } else {
                    viewModel.reportFlow(viewModel.freeFlowTag);
                }
                ((VoucherDetailListModel) voucherDetail.getValue()).visible = false;
                ((VoucherDetailListModel) voucherDetail.getValue()).enabled = false;
                ((VoucherDetailListModel) voucherDetail.getValue()).transferable = false;
                return;
            }
            // Handles a group voucher lookup. An active voucher rebuilds the detail model and the
            // pass list from the response's products; any other status or error array maps to one
            // of the voucher error keys.
            case 4: {
                RedeemVoucherVM viewModel = (RedeemVoucherVM) target;
                MTPResource resource = (MTPResource) o;
                RemoteDataSource remoteDataSource = viewModel.remoteDataSource;
                ArrayList passList = viewModel.passList;
                LiveData voucherDetail = viewModel.detailModel;
                // Progress is not hidden up front here. Paths that chain into redeemConcession or
                // collectApiCall leave it showing, and each branch that ends the flow here hides
                // it itself.
                Util.resetCallCount();
                Object data = resource.data;
                if (data != null) {
                    GroupVoucherResponse response = (GroupVoucherResponse) data;
                    // Only a successful response whose group voucher status equals Active,
                    // ignoring case, is parsed for products. Every other combination goes to the
                    // status and error mapping after this block.
                    if (response.getSuccess() && response.getGroupVoucher() != null
                            && "Active".equalsIgnoreCase(response.getGroupVoucher().getGroupVoucherStatus())) {
                        ((VoucherDetailListModel) voucherDetail.getValue()).subtitle =
                                viewModel.voucherSubtitle.getValue();
                        ((VoucherDetailListModel) voucherDetail.getValue()).code = viewModel.voucherCode.getValue();
                        // Resets state from any earlier lookup: the pass list, the detail flags
                        // that the product branches set again, the pass list visibility, and a new
                        // ProgramProductList, so product flags from a previous voucher do not
                        // carry over.
                        passList.clear();
                        ((VoucherDetailListModel) voucherDetail.getValue()).transferable = false;
                        ((VoucherDetailListModel) voucherDetail.getValue()).expanded = false;
                        ((VoucherDetailListModel) voucherDetail.getValue()).selected = false;
                        ((VoucherDetailListModel) voucherDetail.getValue()).refundable = false;
                        viewModel.passListVisible.setValue(Boolean.FALSE);
                        viewModel.programProductList = new ProgramProductList();
                        // The stored language selects titles and formatting below. Here it must
                        // equal fr ignoring case, unlike the contains check used for the email
                        // request, so a value such as fr_CA selects the English texts.
                        String language = viewModel.preferences.getString("languageselect");
                        // Parsing needs the whole chain from the group voucher down to the
                        // program's product list. If any link is null, the generic error at the
                        // end of this block is shown.
                        if (response.getGroupVoucher() != null
                                && response.getGroupVoucher().getSubProgramRequest() != null
                                && response.getGroupVoucher().getSubProgramRequest().getSubProgramRequestProductDetails() != null
                                && response.getGroupVoucher().getSubProgramRequest().getSubProgram() != null
                                && response.getGroupVoucher().getSubProgramRequest().getSubProgram().getProgram() != null
                                && response.getGroupVoucher().getSubProgramRequest().getSubProgram().getProgram()
                                        .getProgramProducts() != null) {
                            // An unregistered user cannot redeem a sub program that requires
                            // registration, so the voucher is shown as invalid and no products are
                            // processed.
                            if (RedeemVoucherVM.isNotRegistered()
                                    && response.getGroupVoucher().getSubProgramRequest().getSubProgram().getRegistrationRequired()) {
                                viewModel.hideProgress();
                                viewModel.showError("VOUCHER INVALID");
                                return;
                            }
                            if (language.equalsIgnoreCase("fr")) {
                                ((VoucherDetailListModel) voucherDetail.getValue()).title = response.getGroupVoucher()
                                        .getSubProgramRequest().getSubProgram().getProgram().getProgramNameFr();
                            } else {
                                ((VoucherDetailListModel) voucherDetail.getValue()).title = response.getGroupVoucher()
                                        .getSubProgramRequest().getSubProgram().getProgram().getProgramNameEn();
                            }
                            // Each requested product detail is matched to its program product by
                            // ID and then handled by product type. Details without a match, or
                            // whose product has no type, are skipped.
                            for (SubProgramRequestProductDetailsItem detailsItem
                                    : (List<SubProgramRequestProductDetailsItem>) response.getGroupVoucher()
                                            .getSubProgramRequest().getSubProgramRequestProductDetails()) {
                                List products = response.getGroupVoucher().getSubProgramRequest().getSubProgram()
                                        .getProgram().getProgramProducts();
                                int programProductId = detailsItem.getProgramProductID();
                                ProgramProductsItem productItem = null;
                                // A linear search keeps the first program product with the same
                                // ID; an empty or unmatched list leaves productItem null. Example:
                                // ID 7 against products with IDs 3, 7, 7 picks the second entry.
                                findProduct:
                                {
                                    if (!products.isEmpty()) {
                                        Iterator iterator = products.iterator();
                                        while (iterator.hasNext()) {
                                            ProgramProductsItem candidate = (ProgramProductsItem) iterator.next();
                                            if (candidate.getProgramProductID() == programProductId) {
                                                productItem = candidate;
                                                break findProduct;
                                            }
                                        }
                                        productItem = null;
                                    }
                                }
                                if (productItem == null || TextUtils.isEmpty(productItem.getProductType())) {
                                    continue;
                                }
                                String productType = productItem.getProductType();
                                productType.getClass();
                                // Type names must match exactly, case included, so each commute
                                // plan spelling needs its own label; unknown types are ignored.
                                switch (productType) {
                                    // For a fund product, the detail model's status gets the
                                    // formatted fund amount and passId gets the formatted sum of
                                    // the current balance vcBalance and the fund value.
                                    case "FundVariable": {
                                        ((VoucherDetailListModel) voucherDetail.getValue()).transferable = true;
                                        String amountText;
                                        String totalText;
                                        if (language.equalsIgnoreCase("fr")) {
                                            // French formatting parses vcBalance after replacing a
                                            // decimal comma with a dot, formats both amounts
                                            // without superscript, and passes them through
                                            // formatFrenchAmount. Example: vcBalance 12,50 and
                                            // fund value 20 give a total of 32.5 before
                                            // formatting.
                                            String fundValue = String.valueOf(detailsItem.getFundValue());
                                            String formattedFund = String.valueOf(Util.formatCurrencyHtmlNoSup(
                                                    viewModel.voucherView.getContext(), fundValue));
                                            String total = String.valueOf(Float.sum(
                                                    Float.parseFloat(viewModel.vcBalance.replace(',', '.')),
                                                    (float) detailsItem.getFundValue()));
                                            String formattedTotal = String.valueOf(Util.formatCurrencyHtmlNoSup(
                                                    viewModel.voucherView.getContext(), total));
                                            amountText = RedeemVoucherVM.formatFrenchAmount(formattedFund);
                                            totalText = RedeemVoucherVM.formatFrenchAmount(formattedTotal);
                                        } else {
                                            // English formatting parses vcBalance as it stands, so
                                            // the balance must already use a dot as decimal
                                            // separator for parseFloat to accept it.
                                            String fundValue = String.valueOf(detailsItem.getFundValue());
                                            amountText = String.valueOf(Util.formatCurrencyHtml(
                                                    viewModel.voucherView.getContext(), fundValue));
                                            String total = String.valueOf(Float.sum(
                                                    Float.parseFloat(viewModel.vcBalance),
                                                    (float) detailsItem.getFundValue()));
                                            totalText = String.valueOf(Util.formatCurrencyHtml(
                                                    viewModel.voucherView.getContext(), total));
                                        }
                                        ((VoucherDetailListModel) voucherDetail.getValue()).status = amountText;
                                        ((VoucherDetailListModel) voucherDetail.getValue()).passId = totalText;
                                        // Records the fund product on the list and moves the
                                        // stepper state to ADDFUNDS. A fund product adds no row to
                                        // passList.
                                        viewModel.programProductList.hasFundsProduct = true;
                                        viewModel.setStepState("ADDFUNDS");
                                        viewModel.programProductList.addProduct(productItem, detailsItem);
                                        break;
                                    }
                                    // For a concession product, the detail model shows the product
                                    // name and its formatted end date, and date of birth is marked
                                    // as required. That flag later routes the flow through
                                    // redeemConcession or a single-product lookup.
                                    case "Concession": {
                                        ((VoucherDetailListModel) voucherDetail.getValue()).refundable = true;
                                        if (language.equalsIgnoreCase("fr")) {
                                            ((VoucherDetailListModel) voucherDetail.getValue()).validity =
                                                    productItem.getProductNameFR();
                                        } else {
                                            ((VoucherDetailListModel) voucherDetail.getValue()).validity =
                                                    productItem.getProductNameEN();
                                        }
                                        ((VoucherDetailListModel) voucherDetail.getValue()).expanded = true;
                                        ((VoucherDetailListModel) voucherDetail.getValue()).price =
                                                RedeemVoucherVM.formatDisplayDate(detailsItem.getProductEndDate());
                                        // The concession code is set only when the owner maps to a
                                        // non-empty agency code, giving CONCESSION_ followed by
                                        // that code; the stored name is the English one whatever
                                        // the language.
                                        String ownerCode = Util.getAgencyCode(productItem.getProductOwner());
                                        if (!TextUtils.isEmpty(ownerCode)) {
                                            viewModel.programProductList.concessionCode = "CONCESSION_" + ownerCode;
                                            viewModel.programProductList.concessionName = productItem.getProductNameEN();
                                        }
                                        // The concession dates are kept on the view model, where
                                        // the checks after the loop read them to decide whether
                                        // redeemConcession can run directly.
                                        viewModel.concessionStartDate = detailsItem.getProductStartDate();
                                        viewModel.concessionEndDate = detailsItem.getProductEndDate();
                                        viewModel.programProductList.dobRequired = true;
                                        viewModel.setStepState("CONCESSION");
                                        break;
                                    }
                                    // All six commute plan spellings share one handler, which adds
                                    // a pass row to passList and records the product on
                                    // programProductList.
                                    case "CommutePlanFixedDate":
                                    case "commutePlanSliding":
                                    case "CommutePlan":
                                    case "CommutePlanSliding":
                                    case "commutePlan":
                                    case "commutePlanFixedDate": {
                                        ((VoucherDetailListModel) voucherDetail.getValue()).selected = true;
                                        VoucherPassRVListModel passModel = new VoucherPassRVListModel();
                                        // The row's validity holds the product ID; the
                                        // single-product lookup after the loop builds its row the
                                        // same way.
                                        passModel.validity = productItem.getProductID();
                                        if ("fr".equalsIgnoreCase(language)) {
                                            passModel.title = productItem.getProductNameFR();
                                        } else {
                                            passModel.title = productItem.getProductNameEN();
                                        }
                                        // A pass the customer does not pay for sets hasPeriodPass.
                                        // A paid pass sets requiresPayment, gets a formatted price
                                        // and adds its value to totalAmount, which
                                        // VoucherPaymentObserver converts to cents for the Google
                                        // Pay request.
                                        if (!productItem.getCustomerPaymentRequired()) {
                                            viewModel.programProductList.hasPeriodPass = true;
                                        } else {
                                            viewModel.programProductList.requiresPayment = true;
                                            String price = "";
                                            try {
                                                try {
                                                    if ("fr".equalsIgnoreCase(language)) {
                                                        String value = String.valueOf(productItem.getProductValue());
                                                        price = RedeemVoucherVM.formatFrenchAmount(String.valueOf(
                                                                Util.formatCurrencyHtmlNoSup(
                                                                        viewModel.voucherView.getContext(), value)));
                                                    } else {
                                                        String value = String.valueOf(productItem.getProductValue());
                                                        price = String.valueOf(Util.formatCurrencyHtml(
                                                                viewModel.voucherView.getContext(), value));
                                                    }
                                                } catch (Exception ignored) {
                                                    // an unformattable price is shown empty
                                                }
                                                passModel.code = price;
                                                // Example: two paid passes valued 5 and 7.5 raise
                                                // totalAmount by 12.5.
                                                viewModel.totalAmount += (float) productItem.getProductValue();
                                            } catch (Exception ignored) {
                                                // the pass is still listed without adding to the total
                                            }
                                        }
                                        // Each commute plan overwrites this, so with several
                                        // passes productId holds the last one processed. The
                                        // concession path after the loop uses it for its
                                        // single-product lookup.
                                        viewModel.programProductList.productId = productItem.getProductID();
                                        // The subtitle is the formatted start and end dates joined
                                        // by a spaced hyphen.
                                        passModel.subtitle = RedeemVoucherVM.formatDisplayDate(detailsItem.getProductStartDate())
                                                + " - " + RedeemVoucherVM.formatDisplayDate(detailsItem.getProductEndDate());
                                        passList.add(passModel);
                                        viewModel.programProductList.addProduct(productItem, detailsItem);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            if (!passList.isEmpty()) {
                                ProgramProductList productList = viewModel.programProductList;
                                if (productList.requiresPayment || productList.hasPeriodPass) {
                                    // With a concession on the voucher, known start and end dates
                                    // allow redeemConcession to run directly. Without both dates,
                                    // a lookup for only the last commute plan product runs; with
                                    // no product ID, the generic error is shown.
                                    if (productList.dobRequired) {
                                        String startDate = viewModel.concessionStartDate;
                                        if (startDate != null && !startDate.isEmpty()) {
                                            String endDate = viewModel.concessionEndDate;
                                            if (endDate != null && !endDate.isEmpty()) {
                                                viewModel.redeemConcession();
                                                return;
                                            }
                                        }
                                        String productId = viewModel.programProductList.productId;
                                        if (productId != null && !productId.isEmpty()) {
                                            VoucherPassRVListModel passModel = new VoucherPassRVListModel();
                                            passModel.validity = productId;
                                            ArrayList singlePassList = new ArrayList<>();
                                            singlePassList.add(passModel);
                                            // The result handlers are RedeemVoucherCallback cases
                                            // 1 and 0, and the completion is the no-op function.
                                            viewModel.collectApiCall(
                                                    remoteDataSource.getAtsDataSource().getMediaProducts(singlePassList),
                                                    new RedeemVoucherCallback(viewModel, 1),
                                                    new RedeemVoucherCallback(viewModel, 0),
                                                    new RedeemVoucherNoOpFunction(viewModel));
                                            return;
                                        }
                                        DataError.ErrorType errorType = DataError.ErrorType.TECHNICAL_ERROR;
                                        viewModel.hideProgress();
                                        Util.resetCallCount();
                                        viewModel.showError("VOUCHER ERROR");
                                        return;
                                    }
                                    // Without a concession, all pass rows are looked up in one
                                    // call. The result handlers are RedeemVoucherCallback cases 8
                                    // and 0.
                                    viewModel.collectApiCall(
                                            remoteDataSource.getAtsDataSource().getMediaProducts(passList),
                                            new RedeemVoucherCallback(viewModel, 8),
                                            new RedeemVoucherCallback(viewModel, 0),
                                            new RedeemVoucherNoOpFunction(viewModel));
                                    return;
                                }
                            }
                            // Reached when no pass rows were built or neither payment flag is set.
                            // A concession with a code still goes through redeemConcession;
                            // anything else opens the detail step. Example: a single FundVariable
                            // product leaves passList empty and dobRequired false, so
                            // openDetailStep runs.
                            ProgramProductList productList = viewModel.programProductList;
                            if (productList.dobRequired && !TextUtils.isEmpty(productList.concessionCode)) {
                                viewModel.redeemConcession();
                                return;
                            }
                            viewModel.hideProgress();
                            viewModel.openDetailStep();
                            return;
                        }
                        // The product chain checked above was incomplete.
                        viewModel.hideProgress();
                        viewModel.showError("VOUCHER ERROR");
                        return;
                    }
                }
                // Handles a lookup that was not successful and Active. Progress is hidden, and the
                // first check that matches picks the message: redeemed statuses, then invalid
                // ones, then Expired, then the error codes.
                viewModel.hideProgress();
                if (data != null) {
                    GroupVoucherResponse response = (GroupVoucherResponse) data;
                    if (response.getGroupVoucher() != null
                            && ("PartiallyRedeemedOnline".equalsIgnoreCase(response.getGroupVoucher().getGroupVoucherStatus())
                                    || "Redeemed".equalsIgnoreCase(response.getGroupVoucher().getGroupVoucherStatus()))) {
                        viewModel.showError("VOUCHER REDEEMED");
                        return;
                    }
                }
                if (data != null) {
                    GroupVoucherResponse response = (GroupVoucherResponse) data;
                    if (response.getGroupVoucher() != null
                            && ("Invalid".equalsIgnoreCase(response.getGroupVoucher().getGroupVoucherStatus())
                                    || "IneligibleFarecard".equalsIgnoreCase(response.getGroupVoucher().getGroupVoucherStatus()))) {
                        viewModel.showError("VOUCHER INVALID");
                        return;
                    }
                }
                if (data != null) {
                    GroupVoucherResponse response = (GroupVoucherResponse) data;
                    if (response.getGroupVoucher() != null
                            && "Expired".equalsIgnoreCase(response.getGroupVoucher().getGroupVoucherStatus())) {
                        viewModel.showError("VOUCHER EXPIRED");
                        return;
                    }
                }
                if (data != null) {
                    GroupVoucherResponse response = (GroupVoucherResponse) data;
                    if (response.getErrors() != null) {
                        // the first matching error code decides the status
                        boolean redeemed = false;
                        boolean invalid = false;
                        // Example: errors [X, AFMS-PV-API-0265, AFMS-PV-API-0084] stop at the
                        // second entry and show the invalid message, even though a redeemed code
                        // follows.
                        for (int i = 0; i < response.getErrors().length; i++) {
                            if ("AFMS-PV-API-0084".equalsIgnoreCase(response.getErrors()[i])
                                    || "AFMS-PV-API-0108".equalsIgnoreCase(response.getErrors()[i])) {
                                redeemed = true;
                                break;
                            }
                            if ("AFMS-PV-API-0265".equalsIgnoreCase(response.getErrors()[i])) {
                                invalid = true;
                                break;
                            }
                        }
                        if (redeemed) {
                            viewModel.showError("VOUCHER REDEEMED");
                            return;
                        }
                        if (invalid) {
                            viewModel.showError("VOUCHER INVALID");
                            return;
                        }
                        // An error array with none of the listed codes, including an empty array,
                        // gets the generic message.
                        viewModel.showError("VOUCHER ERROR");
                        return;
                    }
                }
                // Handles a null payload, or a payload with no matching status and no error array.
                viewModel.showError("VOUCHER ERROR");
                return;
            }
            // Any other caseId hides progress, resets the call counter and shows the generic
            // voucher error without reading o.
            default: {
                RedeemVoucherVM viewModel = (RedeemVoucherVM) target;
                viewModel.hideProgress();
                Util.resetCallCount();
                viewModel.showError("VOUCHER ERROR");
                return;
            }
        }
    }

    /**
     * Used when the instance is registered as an activity result callback: target must be the
     * VoucherPaymentFragment and caseId plays no part. Only result code 1000 triggers
     * submitVoucher; any other code, including RESULT_CANCELED, is ignored.
     */
    @Override
    public void onActivityResult(Object o) {
        VoucherPaymentFragment fragment = (VoucherPaymentFragment) target;
        ActivityResult result = (ActivityResult) o;
        fragment.getClass();
        if (result.getResultCode() == 1000) {
            fragment.viewModel.submitVoucher();
        }
    }
}
