/*
 * Carries one transaction and its list of line models for display, with enum status fields, an
 * amount in cents and several boolean flags, all set through setters after the no-argument
 * constructor or restored from a Parcel. writeToParcel and the Parcel constructor work as a pair:
 * a Parcel holds values without names and each read takes the next value written, so both must
 * handle the same fields in the same sequence. compareTo parses the createdTime strings through
 * MTPDateUtil on every call and orders later dates first, which lets a list of these models be
 * sorted newest first.
 */
package com.fenlenor.presto.android.consumerapp.mtp.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlenor.presto.android.consumerapp.mtp.faredetails.model.FareDetailScreenState;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.MediaIdentifier;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AbilityToCallAcquirer;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AccountType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.AcquirerStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.DebtStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaSubType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SalesOrderStatus;
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.SalesOrderType;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * UI model to represent MTP transaction and all its associated parts (Lines)
 * */
public class MtpTransactionModel implements Parcelable, Comparable<MtpTransactionModel> {
    private MediaType mediaType;

    private MediaSubType mediaSubType;

    private String createdTime;

    private String modifiedTime;

    private AbilityToCallAcquirer abilityToCallAcquirer;

    private AccountType accountType;

    private AcquirerStatus acquirerStatus;

    private DebtStatus debtStatus;

    private MediaIdentifier mediaIdentifier;

    private String uuid;

    private List<MTPLinesModel> lines;

    private int automaticDebtRecoveryRetryNbr;

    private SalesOrderType type;

    private SalesOrderStatus status;

    private String visibleSalesOrderId;

    private String acquirerSalesOrderId;

    private String nonRevenue;

    private String acquirerTransactionNbr;

    private int amountInCent;

    private String lineItemCount;

    private String trxSalesIndicator;

    private boolean isPendingTrx;

    private boolean isUnPaidFare;

    private boolean isRefund;

    private boolean isActionItemOnly;

    private FareDetailScreenState fareDetailScreenState;

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the parceled content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that is not the declaration order: first the time and uuid
     * strings, then the eight enums, the lines and the remaining fields. The Parcel constructor
     * reads in exactly this sequence, so a field added, removed or moved here must change there at
     * the same spot, or every later read takes the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createdTime);
        dest.writeString(this.modifiedTime);
        dest.writeString(this.uuid);
        // writeParcelable records each enum's class name before its content, so readParcelable
        // below needs a class loader that can load that class. A null enum is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.mediaType, flags);
        dest.writeParcelable(this.mediaSubType, flags);
        dest.writeParcelable(this.type, flags);
        dest.writeParcelable(this.accountType, flags);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.abilityToCallAcquirer, flags);
        dest.writeParcelable(this.acquirerStatus, flags);
        dest.writeParcelable(this.debtStatus, flags);
        // A null list is written as a length of -1, and createTypedArrayList returns null for it,
        // so an unset lines field stays null after the round trip instead of becoming empty.
        dest.writeTypedList(this.lines);
        dest.writeInt(this.automaticDebtRecoveryRetryNbr);
        dest.writeString(this.visibleSalesOrderId);
        dest.writeString(this.acquirerSalesOrderId);
        dest.writeString(this.nonRevenue);
        dest.writeString(this.acquirerTransactionNbr);
        dest.writeInt(this.amountInCent);
        dest.writeString(this.lineItemCount);
        dest.writeString(this.trxSalesIndicator);
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isPendingTrx ? 1 : 0));
        dest.writeByte((byte) (this.isUnPaidFare ? 1 : 0));
        // mediaIdentifier and fareDetailScreenState come after the first two flags, and isRefund
        // and isActionItemOnly come last; the reader depends on this placement.
        dest.writeParcelable(this.mediaIdentifier, flags);
        dest.writeParcelable(this.fareDetailScreenState, flags);
        dest.writeByte((byte) (this.isRefund ? 1 : 0));
        dest.writeByte((byte) (this.isActionItemOnly ? 1 : 0));
    }

    /**
     * Restores a model in the order writeToParcel wrote it; CREATOR calls this when a Parcel is
     * unpacked.
     */
    public MtpTransactionModel(Parcel in) {
        this.createdTime = in.readString();
        this.modifiedTime = in.readString();
        this.uuid = in.readString();
        this.mediaType = in.readParcelable(MediaType.class.getClassLoader());
        this.mediaSubType = in.readParcelable(MediaSubType.class.getClassLoader());
        this.type = in.readParcelable(SalesOrderType.class.getClassLoader());
        this.accountType = in.readParcelable(AccountType.class.getClassLoader());
        this.status = in.readParcelable(SalesOrderStatus.class.getClassLoader());
        this.abilityToCallAcquirer = in.readParcelable(AbilityToCallAcquirer.class.getClassLoader());
        this.acquirerStatus = in.readParcelable(AcquirerStatus.class.getClassLoader());
        this.debtStatus = in.readParcelable(DebtStatus.class.getClassLoader());
        // Builds each line with MTPLinesModel.CREATOR; the result is a new ArrayList, or null when
        // a null list was written.
        this.lines = in.createTypedArrayList(MTPLinesModel.CREATOR);
        this.automaticDebtRecoveryRetryNbr = in.readInt();
        this.visibleSalesOrderId = in.readString();
        this.acquirerSalesOrderId = in.readString();
        this.nonRevenue = in.readString();
        this.acquirerTransactionNbr = in.readString();
        this.amountInCent = in.readInt();
        this.lineItemCount = in.readString();
        this.trxSalesIndicator = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 written above.
        this.isPendingTrx = in.readByte() != 0;
        this.isUnPaidFare = in.readByte() != 0;
        this.mediaIdentifier = in.readParcelable(MediaIdentifier.class.getClassLoader());
        this.fareDetailScreenState = in.readParcelable(FareDetailScreenState.class.getClassLoader());
        this.isRefund = in.readByte() != 0;
        this.isActionItemOnly = in.readByte() != 0;
    }

    /**
     * Leaves every reference field null, the ints 0 and the flags false until setters run.
     * writeToParcel accepts that state, since every null field it writes is read back as null.
     */
    public MtpTransactionModel() {
    }

    /**
     * Android requires this exact name to rebuild instances from a Parcel.
     * MtpTransactionUiModelHolder passes it to createTypedArrayList for its three lists, and
     * newArray only allocates an array of nulls.
     */
    public static final Creator<MtpTransactionModel> CREATOR = new Creator<MtpTransactionModel>() {
        @Override
        public MtpTransactionModel createFromParcel(Parcel source) {
            return new MtpTransactionModel(source);
        }

        @Override
        public MtpTransactionModel[] newArray(int size) {
            return new MtpTransactionModel[size];
        }
    };

    public AbilityToCallAcquirer getAbilityToCallAcquirer() {
        return abilityToCallAcquirer;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public String getAcquirerSalesOrderId() {
        return acquirerSalesOrderId;
    }

    public AcquirerStatus getAcquirerStatus() {
        return acquirerStatus;
    }

    public String getAcquirerTransactionNbr() {
        return acquirerTransactionNbr;
    }

    public int getAmountInCent() {
        return amountInCent;
    }

    public int getAutomaticDebtRecoveryRetryNbr() {
        return automaticDebtRecoveryRetryNbr;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public DebtStatus getDebtStatus() {
        return debtStatus;
    }

    public FareDetailScreenState getFareDetailScreenState() {
        return fareDetailScreenState;
    }

    public String getLineItemCount() {
        return lineItemCount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<MTPLinesModel> getLines() {
        return lines;
    }

    public MediaIdentifier getMediaIdentifier() {
        return mediaIdentifier;
    }

    public MediaSubType getMediaSubType() {
        return mediaSubType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getNonRevenue() {
        return nonRevenue;
    }

    public SalesOrderStatus getStatus() {
        return status;
    }

    public String getTrxSalesIndicator() {
        return trxSalesIndicator;
    }

    public SalesOrderType getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVisibleSalesOrderId() {
        return visibleSalesOrderId;
    }

    public boolean isActionItemOnly() {
        return isActionItemOnly;
    }

    public boolean isPendingTrx() {
        return isPendingTrx;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public boolean isUnPaidFare() {
        return isUnPaidFare;
    }

    public void setAbilityToCallAcquirer(AbilityToCallAcquirer abilityToCallAcquirer) {
        this.abilityToCallAcquirer = abilityToCallAcquirer;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public void setAcquirerSalesOrderId(String acquirerSalesOrderId) {
        this.acquirerSalesOrderId = acquirerSalesOrderId;
    }

    public void setAcquirerStatus(AcquirerStatus acquirerStatus) {
        this.acquirerStatus = acquirerStatus;
    }

    public void setAcquirerTransactionNbr(String acquirerTransactionNbr) {
        this.acquirerTransactionNbr = acquirerTransactionNbr;
    }

    public void setActionItemOnly(boolean actionItemOnly) {
        isActionItemOnly = actionItemOnly;
    }

    public void setAmountInCent(int amountInCent) {
        this.amountInCent = amountInCent;
    }

    public void setAutomaticDebtRecoveryRetryNbr(int automaticDebtRecoveryRetryNbr) {
        this.automaticDebtRecoveryRetryNbr = automaticDebtRecoveryRetryNbr;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDebtStatus(DebtStatus debtStatus) {
        this.debtStatus = debtStatus;
    }

    public void setFareDetailScreenState(FareDetailScreenState fareDetailScreenState) {
        this.fareDetailScreenState = fareDetailScreenState;
    }

    public void setLineItemCount(String lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setLines(List<MTPLinesModel> lines) {
        this.lines = lines;
    }

    public void setMediaIdentifier(MediaIdentifier mediaIdentifier) {
        this.mediaIdentifier = mediaIdentifier;
    }

    public void setMediaSubType(MediaSubType mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setNonRevenue(String nonRevenue) {
        this.nonRevenue = nonRevenue;
    }

    public void setPendingTrx(boolean pendingTrx) {
        isPendingTrx = pendingTrx;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public void setStatus(SalesOrderStatus status) {
        this.status = status;
    }

    public void setTrxSalesIndicator(String trxSalesIndicator) {
        this.trxSalesIndicator = trxSalesIndicator;
    }

    public void setType(SalesOrderType type) {
        this.type = type;
    }

    public void setUnPaidFare(boolean unPaidFare) {
        isUnPaidFare = unPaidFare;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisibleSalesOrderId(String visibleSalesOrderId) {
        this.visibleSalesOrderId = visibleSalesOrderId;
    }

    /**
     * Orders by parsed createdTime with the later date first, so a sort puts newer transactions at
     * the front. Example: A is created on the 2nd and B on the 1st. A.compareTo(B) compares B's
     * date with A's, which gives a negative result and places A first.
     */
    @Override
    public int compareTo(@NotNull MtpTransactionModel mtpTransactionModel) {
        try {
            Date date1 = MTPDateUtil.parseDate(getCreatedTime());
            Date date2 = MTPDateUtil.parseDate(mtpTransactionModel.getCreatedTime());

            // When this model's date is null, it sorts before any model that has a date and ties
            // with another null. When only the other side is null, the method returns 1, so
            // undated models gather at the front of the sort.
            if (date1 == null) {
                return date2 == null ? 0 : -1;
            }
            if (date2 == null) {
                return 1;
            }
            // newest first
            return date2.compareTo(date1);
        } catch (Exception exception) {
            // Any exception from parsing or comparing ends here, and the method falls through to
            // return 0, which treats the pair as equal.
            LoggerImp.getInstance();
        }
        return 0;
    }
}
