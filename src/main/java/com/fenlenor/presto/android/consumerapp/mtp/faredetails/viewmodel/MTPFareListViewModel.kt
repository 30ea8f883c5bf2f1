/*
 * Turns one MTPLinesModel into observable fields that a fare-detail list row binds to, all filled
 * once in the init block from the model and the application's resources. When the model has a
 * non-empty actionType, that string is parsed into a LineUsageTapType and picks the title, logo,
 * provider name and location; otherwise model.lineUsageTapType picks them. The amount,
 * automatic-tap-off flag and accessibility description always use model.lineUsageTapType.
 * getServiceProviderLogo and getTapTypeLabel are lookups used by init, and the description is
 * built last because it reads back fields set earlier.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.google.auto.factory.processor.MergedAppHelpers
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.model.LineUsageTapType
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MTPLinesModel
import com.fenlenor.presto.android.consumerapp.mtp.utils.DateTimeFormats
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum

/**
 * View Model corresponding to the MTPLinesModel to show Fare line details
 */
class MTPFareListViewModel (model: MTPLinesModel,

                            val application: BaseApplication) {

    /**
     * Set from model.usageDate with the transaction-date format; usageTime comes from the same
     * value with the time format.
     */
    val usageDate = ObservableField<String>()

    val title = ObservableField<String>()

    /**
     * Nullable because getServiceProviderLogo returns Drawable?.
     */
    val logo = ObservableField<Drawable?>()

    val usageLocation = ObservableField<String>()


    val serviceProviderName = ObservableField<String>()

    /**
     * Set to true only for the seven account and card update action types handled below, and false
     * for every other action type and when actionType is missing.
     */
    val hasServiceProvider = ObservableField<Boolean>()

    val amount = ObservableField<String>()

    val usageTime = ObservableField<String>()

    val description = ObservableField<String>()

    val isAutomaticTapOff = ObservableField<Boolean>()

    /**
     * These five discount texts are copied unchanged from the model and are also passed as the
     * last five arguments of the accessibility description.
     */
    val dailyCapDiscount = ObservableField<String>()
    val weeklyCapDiscount = ObservableField<String>()
    val monthlyCapDiscount = ObservableField<String>()
    val transferDiscount = ObservableField<String>()
    val loyaltyDiscount = ObservableField<String>()

    val isDiscountPresent = ObservableField<Boolean>()

    init {

        // Runs first because the description built further down reads usageDate.get().
        usageDate.set(MTPDateUtil.formatDate(model.usageDate, DateTimeFormats.FARE_DETAIL_TRANSACTION_DATE))

        // A non-empty actionType overrides model.lineUsageTapType for the title, logo, provider
        // name and location. A null or empty actionType uses the else branch.
        if(model.actionType != null && model.actionType!!.isNotEmpty()) {
            val lineUsageTapType =
                try {
                    // valueOf needs an exact, case-sensitive enum name. For example, "BLOCK_CARD"
                    // gives BLOCK_CARD, while "block_card" throws and falls back to UNDIFINED,
                    // which getTapTypeLabel turns into the undefined label through its else
                    // branch.
                    LineUsageTapType.valueOf(model.actionType!!)
                } catch (e: IllegalArgumentException){
                    LineUsageTapType.UNDIFINED
                }

            // A registration-status update on a card that is not registered gets the unlink title.
            // If the card is registered, the same action gets the normal update-registration
            // label.
            if (lineUsageTapType == LineUsageTapType.UPDATE_REGISTRATION_STATUS
                && !model.isCredentialCardRegistered) {
                title.set(application.getString(R.string.mtp_title_presto_card_unlink_from_account))
            } else {
                title.set(getTapTypeLabel(lineUsageTapType))
            }
            // These seven action types are account or card updates rather than fares, so their
            // display data differs from that of ordinary taps.
            if (lineUsageTapType == LineUsageTapType.UPDATE_SP_DEFAULT_TRIP ||
                lineUsageTapType == LineUsageTapType.UPDATE_MEDIA_LANGUAGE ||
                lineUsageTapType == LineUsageTapType.BLOCK_CARD ||
                lineUsageTapType == LineUsageTapType.UNBLOCK_CARD ||
                lineUsageTapType == LineUsageTapType.UPDATE_REGISTRATION_STATUS ||
                lineUsageTapType == LineUsageTapType.UPDATE_UNIVERSAL_CONCESSION ||
                lineUsageTapType == LineUsageTapType.UPDATE_SP_SPECIFIC_CONCESSION) {

                // Both concession updates keep the provider's own logo, name and location, not the
                // system logo and name.
                if (lineUsageTapType == LineUsageTapType.UPDATE_UNIVERSAL_CONCESSION ||
                    lineUsageTapType == LineUsageTapType.UPDATE_SP_SPECIFIC_CONCESSION) {
                    //Concession change: Show SP logo, SP name, and usage location
                    logo.set(getServiceProviderLogo(model.serviceProviderId))
                    serviceProviderName.set(model.serviceProviderName)
                    usageLocation.set(model.usageLocation)
                } else {
                    //Set MTP PRESTO logo
                    logo.set(application.getDrawable(R.drawable.ic_presto_logo))
                    //Set service provider name as PRESTO system
                    serviceProviderName.set(application.getString(R.string.presto_system))

                    //Usage location is only shown for default trip
                    if (lineUsageTapType == LineUsageTapType.UPDATE_SP_DEFAULT_TRIP) {
                        // Of the five non-concession update types, only the default-trip update
                        // keeps its location.
                        usageLocation.set(model.usageLocation)
                    } else {
                        // An empty string, not null, so the location area is blank and the other
                        // updates show no stale location.
                        usageLocation.set("")
                    }
                }

                // Reached by all seven update types, including the two concession ones.
                hasServiceProvider.set(true)

            } else {
                // Any other parsed action type, UNDIFINED included, shows the model's provider
                // logo, name and location.
                logo.set(getServiceProviderLogo(model.serviceProviderId))
                usageLocation.set(model.usageLocation)
                serviceProviderName.set(model.serviceProviderName)

                hasServiceProvider.set(false)
            }
        } else {
            // model.lineUsageTapType may be null here. getTapTypeLabel then returns the undefined
            // label.
            title.set(getTapTypeLabel(model.lineUsageTapType))

            logo.set(getServiceProviderLogo(model.serviceProviderId))
            usageLocation.set(model.usageLocation)
            serviceProviderName.set(model.serviceProviderName)

            hasServiceProvider.set(false)
        }

        // A pending fare shows "-" in place of the amount. The check uses model.lineUsageTapType
        // even when actionType chose the title.
        amount.set(if(model.lineUsageTapType == LineUsageTapType.PENDING_FARE){"-"}else{model.amount})

        // This spoken form of the amount goes only into the accessibility description, and a
        // pending fare contributes an empty string.
        val amountAcc = if(model.lineUsageTapType != LineUsageTapType.PENDING_FARE){
            MTPStringUtil.formatNegativeAmount(model.amount)
        }else{""}

        // Must be set before the description, which reads usageTime.get().
        usageTime.set(MTPDateUtil.formatDate(model.usageDate, DateTimeFormats.FARE_DETAIL_TRANSACTION_TIME))

        //Mandatory for Accessibility remove or modify only with proper understanding
        description.set(
            if(model.lineUsageTapType == LineUsageTapType.AUTOMATIC_TAP_OFF) {
                // The format arguments are positional: title, spoken amount, location, provider
                // name, time, date, then daily, weekly, monthly, transfer and loyalty discounts.
                // Every branch passes all eleven in this order, and an automatic tap-off passes an
                // empty location.
                application.getString(R.string.mtp_acc_fare_details_list_item,
                    title.get(),
                    amountAcc,
                    "",
                    serviceProviderName.get(),
                    usageTime.get(),
                    usageDate.get()
                    ,model.dailyCapDiscount
                    ,model.weeklyCapDiscount
                    ,model.monthlyCapDiscount
                    ,model.transferDiscount
                    ,model.loyaltyDiscount)
            } else {
                // When MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous) is true, location and time are
                // passed as empty strings and the same format is kept.
                if(!MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)){
                    (application.getString(R.string.mtp_acc_fare_details_list_item,
                        title.get(),
                        amountAcc,
                        usageLocation.get(),
                        serviceProviderName.get(),
                        usageTime.get(),
                        usageDate.get()
                        ,model.dailyCapDiscount
                        ,model.weeklyCapDiscount
                        ,model.monthlyCapDiscount
                        ,model.transferDiscount
                        ,model.loyaltyDiscount))
                }else{
                    (application.getString(R.string.mtp_acc_fare_details_list_item,
                        title.get(),
                        amountAcc,
                        "",
                        serviceProviderName.get(),
                        "",
                        usageDate.get()
                            ,model.dailyCapDiscount
                            ,model.weeklyCapDiscount
                            ,model.monthlyCapDiscount
                            ,model.transferDiscount
                            ,model.loyaltyDiscount))
                }
            })

        // Like amount, this is decided by model.lineUsageTapType alone, not by a parsed
        // actionType.
        isAutomaticTapOff.set(model.lineUsageTapType == LineUsageTapType.AUTOMATIC_TAP_OFF)

        isDiscountPresent.set(model.isDiscountPresent)

        dailyCapDiscount.set(model.dailyCapDiscount)
        weeklyCapDiscount.set(model.weeklyCapDiscount)
        monthlyCapDiscount.set(model.monthlyCapDiscount)
        transferDiscount.set(model.transferDiscount)
        loyaltyDiscount.set(model.loyaltyDiscount)

    }

    /**
     * Provides the logo based on ServiceProviderID
     * @param serviceProviderID to return the corresponding logo
     * @return Drawable logo
     */
    fun getServiceProviderLogo(serviceProviderID: Int): Drawable? {

        // Known provider IDs map to their own drawables. Any other ID, including 0 or a negative
        // value, gets the generic logo in the else branch, so this never throws for an unknown ID.
        return when (serviceProviderID) {
            1 -> {
                application.getDrawable(R.drawable.ic_mtp_go)
            }
            11 -> {
                application.getDrawable(R.drawable.ic_mtp_ttc_logo)
            }
            3 -> {
                application.getDrawable(R.drawable.ic_mtp_brampton_transit_logo)
            }
            4 -> {
                application.getDrawable(R.drawable.ic_mtp_burlington)
            }
            2 -> {
                application.getDrawable(R.drawable.ic_mtp_durham)
            }
            5 -> {
                application.getDrawable(R.drawable.ic_mtp_hamilton_logo)
            }
            10 -> {
                application.getDrawable(R.drawable.ic_mtp_york_region_logo)
            }
            6 -> {
                application.getDrawable(R.drawable.ic_mtp_miway)
            }
            7 -> {
                application.getDrawable(R.drawable.ic_mtp_oakville_logo)
            }
            12 -> {
                application.getDrawable(R.drawable.ic_mtp_oc_transport)
            }
            14 -> {
                application.getDrawable(R.drawable.ic_mtp_union_pearson_logo)
            }
            else -> {
                application.getDrawable(R.drawable.ic_mtp_presto_logo)
            }
        }
    }

    /**
     * Provides the label based on tap type
     *
     * @param lineUsageTapType tap type to return the corresponding label
     * @return String label for the given tap type
     */
    fun getTapTypeLabel(lineUsageTapType: LineUsageTapType?): String {
        // The parameter is nullable, and null, UNDIFINED or any type not listed here returns the
        // undefined label.
        return when (lineUsageTapType) {

            LineUsageTapType.PENDING_FARE -> {
                application.getString(R.string.mtp_fare_detail_pending_fare)
            }
            LineUsageTapType.TAP_ON -> {
                application.getString(R.string.mtp_fare_detail_tap_on)
            }
            LineUsageTapType.TAP_OFF -> {
                application.getString(R.string.mtp_fare_detail_tap_off)
            }
            LineUsageTapType.AUTOMATIC_TAP_OFF -> {
                application.getString(R.string.mtp_fare_detail_automatic_tap_off)
            }
            LineUsageTapType.FARE_REVERSAL -> {
                application.getString(R.string.mtp_fare_detail_fare_reversal)
            }
            LineUsageTapType.FARE_ADJUSTMENT -> {
                application.getString(R.string.mtp_fare_detail_fare_adjustment)
            }
            LineUsageTapType.REFUND -> {
                application.getString(R.string.mtp_fare_detail_refund)
            }
            LineUsageTapType.INSPECTION_FARE -> {
                application.getString(R.string.mtp_fare_detail_inspection_fare)
            }
            LineUsageTapType.TRANSFER -> {
                application.getString(R.string.mtp_fare_detail_transfer)
            }
            LineUsageTapType.FARE_PAYMENT -> {
                application.getString(R.string.mtp_fare_detail_fare_payment)
            }
            LineUsageTapType.TAP_DECLINED -> {
                application.getString(R.string.mtp_fare_detail_tap_declined)
            }
            LineUsageTapType.TAP_ON_DEFAULT_TRIP -> {
                application.getString(R.string.str_default_trip)
            }
            LineUsageTapType.UPDATE_UNIVERSAL_CONCESSION -> {
                application.getString(R.string.title_fare_type_update)
            }
            LineUsageTapType.UPDATE_SP_DEFAULT_TRIP -> {
                application.getString(R.string.title_default_trip)
            }
            LineUsageTapType.BLOCK_CARD -> {
                application.getString(R.string.mtp_title_card_blocked)
            }
            LineUsageTapType.UPDATE_SP_SPECIFIC_CONCESSION -> {
                application.getString(R.string.title_transit_agency_update)
            }
            LineUsageTapType.UPDATE_MEDIA_LANGUAGE -> {
                application.getString(R.string.mtp_title_media_language_update)
            }
            LineUsageTapType.UNBLOCK_CARD -> {
                application.getString(R.string.mtp_title_unblock_card)
            }
            LineUsageTapType.UPDATE_REGISTRATION_STATUS -> {
                application.getString(R.string.mtp_title_update_registration)
            }
            else -> {
                application.getString(R.string.mtp_fare_detail_undefined)
            }
        }
    }
}
