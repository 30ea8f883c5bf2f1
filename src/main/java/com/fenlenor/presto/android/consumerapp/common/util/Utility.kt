/*
 * Collects app-wide helpers for transit cards, payments, dates, currency text and notification
 * preferences; most take their inputs as arguments and return a value. Several read the language
 * stored under "languageselect" in AppSharePreferences to choose French or English codes and
 * formats, and some read the cards and account held by MediaInstanceHelper. The notification
 * helpers share one set of preference keys. savePreferenceForNotification and
 * markNotificationOpened set flags and thresholds, setDefaultNotificationPrefs resets them, and
 * getActiveNotifications reads them back to build its list. Card-state checks treat the
 * provisioned media with the highest integer versionNbr as the current one.
 */
package com.fenlenor.presto.android.consumerapp.common.util

import com.google.gson.Gson
import com.fenlenor.presto.android.consumerapp.authentication.model.B2CClaims
import com.fenlenor.presto.android.consumerapp.authentication.model.B2cClaimsAccountDetails
import com.fenlenor.presto.android.consumerapp.signin.model.KeyValue
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.content.Context
import com.belsavik.talrovo.sdk.models.account.LoginStatus
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.common.model.Address
import com.fenlenor.presto.android.consumerapp.common.model.Area
import com.fenlenor.presto.android.consumerapp.common.model.Concession
import com.fenlenor.presto.android.consumerapp.common.model.Country
import com.fenlenor.presto.android.consumerapp.common.model.CustomerSecurity
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia
import com.fenlenor.presto.android.consumerapp.common.model.MDPDetails
import com.fenlenor.presto.android.consumerapp.common.model.Name
import com.fenlenor.presto.android.consumerapp.common.model.PersonalData
import com.fenlenor.presto.android.consumerapp.common.model.SecurityQuestion
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.DiscountType
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
import com.fenlenor.presto.android.consumerapp.home.model.ConcessionMediaGet
import com.fenlenor.presto.android.consumerapp.mtp.retrofit.commommodel.enums.MediaType
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp
import com.fenlenor.presto.android.consumerapp.notification.model.ADDNotifications
import com.fenlenor.presto.android.consumerapp.notification.model.NotificationData
import com.fenlenor.presto.android.consumerapp.notification.model.Notifications
import com.fenlenor.presto.android.consumerapp.notification.model.PreferencesNotifications
import com.fenlenor.presto.android.consumerapp.savedpayment.model.GetRegisterPMsForCustomerResponse
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.AutoLoadSunscriptionVirtual
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.EligibleProduct
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.ExpiryAttribute
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.ProductsforVirtualCard
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.VirtualCardMediaInfo
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CardTypeNameVC
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.CreateAccountRequestModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.createAccount.PaymentMethod
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Parses the JSON string in b2cClaimsAccountDetails with Gson. A null receiver, or JSON that Gson
 * reads as null (a null or empty string), gives an empty B2cClaimsAccountDetails. Malformed JSON
 * is not caught here and throws.
 */
fun B2CClaims?.parseAccountDetails(): B2cClaimsAccountDetails {
    return if (this != null) {
        val gson = Gson()
        gson.fromJson(b2cClaimsAccountDetails, B2cClaimsAccountDetails::class.java) ?: return B2cClaimsAccountDetails()
    } else {
        B2cClaimsAccountDetails()
    }
}

/**
 * Validates and formats a card number string.
 * checks contains only digits.
 * If the number is valid, returns the formatted number.
 * @param cardNumberStr Card number string.
 * @return Formatted card number string, or an empty string if it is not numeric.
 */
fun formatValidCardNumber(cardNumberStr: String): String {
    // Any non-digit, including a space, returns an empty string before formatting. An empty input
    // passes the loop untouched and is handed to Util.formatWithSpaces as is.
    return try {
        for (i in cardNumberStr.indices) {
            val character = cardNumberStr[i]
            if (!Character.isDigit(character)) {
                return ""
            }
        }
        Util.formatWithSpaces(cardNumberStr)
    } catch (e: Exception) {
        e.toString()
        ""
    }
}

/**
 * Thirteen province and territory name/code pairs, in alphabetical order by name.
 * getProvinceKeyValues and getProvinceNames keep this order, and Utility.getProvinceName holds the
 * same pairs keyed by code.
 */
fun getProvinceCodePairs(): Array<Pair<String, String>> {
    return arrayOf(
        Pair("Alberta", "AB"),
        Pair("British Columbia", "BC"),
        Pair("Manitoba", "MB"),
        Pair("New Brunswick", "NB"),
        Pair("Newfoundland and Labrador", "NL"),
        Pair("Northwest Territories", "NT"),
        Pair("Nova Scotia", "NS"),
        Pair("Nunavut", "NU"),
        Pair("Ontario", "ON"),
        Pair("Prince Edward Island", "PE"),
        Pair("Quebec", "QC"),
        Pair("Saskatchewan", "SK"),
        Pair("Yukon", "YT")
    )
}


/**
 * Each KeyValue gets the full name as its key name and the two-letter code as its value, e.g.
 * Ontario and ON.
 */
fun getProvinceKeyValues(): ArrayList<KeyValue> {
    val provinceList = getProvinceCodePairs()

    val keyValueList = ArrayList<KeyValue>()
    for (i in provinceList.indices) {
        val keyValue = provinceList[i]
        val keyName = keyValue.first
        val keyValueItem = keyValue.second
        val item = KeyValue()
        item.setKeyName(keyName)
        item.setKeyValue(keyValueItem)

        keyValueList.add(item)
    }

    return keyValueList
}

/**
 * Only the names are returned; the KeyValue built for each entry serves just to read keyName back.
 */
fun getProvinceNames(): ArrayList<String?> {
    val provinceList = getProvinceCodePairs()

    val provinceNames = ArrayList<String?>()
    for (i in provinceList.indices) {
        val keyValue = provinceList[i]
        val keyName = keyValue.first
        val keyValueItem = keyValue.second
        val item = KeyValue()
        item.setKeyName(keyName)
        item.setKeyValue(keyValueItem)

        provinceNames.add(item.keyName)
    }

    return provinceNames
}

/**
 * Renders the time left until an ISO UTC timestamp as days, hours, minutes and seconds, leaving
 * out parts that are zero. Example: 90,061 seconds left gives "1 day, 1 hour, 1 minute, 1 second",
 * and exactly 3,600 gives "1 hour". A past expiry makes every part zero or negative, so the result
 * is an empty string; only an exception yields "0 second".
 */
fun formatTimeUntilExpiry(expiryTime: String): String {
    val currentTime = Calendar.getInstance().timeInMillis
    try {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        val timeDifference = (dateFormat.parse(expiryTime)?.time ?: 0) - currentTime

        var timeInSeconds = timeDifference / 1000
        val days = timeInSeconds / (24 * 3600)
        timeInSeconds %= (24 * 3600)
        val hours = timeInSeconds / 3600
        timeInSeconds %= 3600
        val minutes = timeInSeconds / 60
        val seconds = timeInSeconds % 60

        // Every part except seconds ends with ", ". trim removes the trailing space first so that
        // trimEnd(',') can then strip the comma.
        return buildString {
            if (days > 0) append("$days day${if (days > 1) "s" else ""}, ")
            if (hours > 0) append("$hours hour${if (hours > 1) "s" else ""}, ")
            if (minutes > 0) append("$minutes minute${if (minutes > 1) "s" else ""}, ")
            if (seconds > 0) append("$seconds second${if (seconds > 1) "s" else ""}")
        }.trim().trimEnd(',')
    } catch (e: Exception) {
        return "0 second"
    }
}
/**
 * Decides from the newest qualifying tap whether the card is still inside a travel window. A null
 * receiver or a null event list gives false.
 */
fun GetVirtualCardMediaEventActionTypeResponse?.isWithinMTDWindow(): Boolean {
    val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)


    val currentDate = iso8601Format.format(Date())
    var expirationDate: String? = null
    var expirationDateStr: Date? = null

    // Matching here is case-sensitive, unlike hasDirectTapEvent. Channel, device, operator and
    // concession info must all be present, but any one of their service provider ids can supply
    // the provider match.
    return this?.events?.let { events ->
        val currentDateStr = iso8601Format.parse(currentDate)

        // Accepted direct taps from service provider 1 or 14, newest first
        val sortedEvent = events
            .filter { event ->
                event.discriminator == "Usage" &&
                        event.status == "ACCEPTED" &&
                        event.usageType == "DIRECT_TAP" &&
                        event.tapType != null &&
                        event.deviceInfo != null &&
                        (
                                event.tapType == "TAP_ON" ||
                                        event.tapType == "TAP_OFF_AUTOMATIC" ||
                                        event.tapType == "TAP_OFF"
                               ) && event.deviceInfo?.deviceTimestamp != null &&
                        event.channelInfo != null &&
                        event.deviceInfo != null &&
                        event.operatorInfo != null &&
                        event.concession != null &&
                        (
                        event.operatorInfo?.serviceProviderId == 1 ||
                                event.deviceInfo?.serviceProviderId == 1 ||
                                event.channelInfo?.serviceProviderId == 1 ||
                                event.concession?.serviceProviderId == 1 ||
                                event.operatorInfo?.serviceProviderId == 14 ||
                                event.deviceInfo?.serviceProviderId == 14 ||
                                event.channelInfo?.serviceProviderId == 14 ||
                                event.concession?.serviceProviderId == 14)
            }
            .sortedByDescending {
                // The !! cannot throw, because the filter already required deviceInfo and its
                // timestamp. Timestamps are ordered as text, not parsed.
                it.deviceInfo!!.deviceTimestamp
            }
            .firstOrNull()
        // If the newest tap is a tap-on, it counts as inside the window without any expiry check.
        // A tap-off counts only while its new transfer expiry is later than now. No qualifying
        // event, or any other tap type, gives false.
        if (sortedEvent?.tapType == "TAP_ON") {
            return true
        } else if (sortedEvent?.tapType == "TAP_OFF" || sortedEvent?.tapType == "TAP_OFF_AUTOMATIC") {
            if (sortedEvent?.newTransfer?.expirationDate != null) {
                try {
                    expirationDate = sortedEvent?.newTransfer?.expirationDate
                    if (expirationDate != null) {
                        expirationDateStr = iso8601Format.parse(expirationDate)
                    }

                    return if (expirationDateStr != null) expirationDateStr.compareTo(currentDateStr) > 0 else false
                } catch (e: ParseException) { //exception thrown if non date string retrieved
                    // A malformed expiry is logged with the device id and the raw value, and the
                    // window is treated as closed.
                    val firebaseErrorLog: MutableList<String> = mutableListOf()
                    firebaseErrorLog.add("DeviceID: ${Util.getAndroidId()}")
                    firebaseErrorLog.add("expirationDateStr: $expirationDate")
                    firebaseErrorLog.add("error: Unable to parse date:")
                    FirebaseLog.logException(ArrayList(firebaseErrorLog), e)
                    return false
                }
            } else {
                return false
            }
        }
        return false
    } ?: false
}

/**
 * Groups the helpers below. It has no fields of its own, so its results depend on the arguments
 * and on the shared preferences and holders it reads.
 */
object Utility {
    /**
     * Matches the agency name exactly and case-sensitively, so each spelling variant of an agency
     * is its own branch pointing at the same drawable. A null or unlisted name gets the default
     * logo.
     */
    fun getTransitLogoResByName(agencyName: String?): Int {
        return when (agencyName) {
            "Burlington" -> R.drawable.ic_burlington_transit
            "York Region Transit" -> R.drawable.ic_york_region_transit
            "Toronto Transit Commission" -> R.drawable.ic_ttc_transit
            "FR OC Transpo" -> R.drawable.ic_oct_transit
            "GO Transit" -> R.drawable.ic_go_transit
            "Oakville Transit" -> R.drawable.ic_oakville_transit
            "Toronto Transit Commission (TTC)" -> R.drawable.ic_ttc_transit
            "Union Pearson Express" -> R.drawable.ic_upexpress_black
            "Hamilton Street Railway" -> R.drawable.ic_hamilton_transit
            "Durham Region Transit" -> R.drawable.ic_durham_transit
            "Brampton Transit" -> R.drawable.ic_brampton_transit
            "Durham Region Transit (DRT)" -> R.drawable.ic_durham_transit
            "Brampton" -> R.drawable.ic_brampton_transit
            "MiWay" -> R.drawable.ic_mi_way_transit
            "Burlington Transit" -> R.drawable.ic_burlington_transit
            "York Region Transit/Viva (YRT/Viva)" -> R.drawable.ic_york_region_transit
            "Go Transit" -> R.drawable.ic_go_transit
            "OC Transpo" -> R.drawable.ic_oct_transit
            "Hamilton Street Railway (HSR)" -> R.drawable.ic_hamilton_transit
            "Durham Adult Monthly Pass" -> R.drawable.ic_durham_transit
            "Hamilton Adult Monthly Pass" -> R.drawable.ic_hamilton_transit
            "GO TRANSIT" -> R.drawable.ic_go_transit
            "Mississauga Transit" -> R.drawable.ic_mi_way_transit

            else -> R.drawable.ic_presto_logo_landing_page
        }
    }


    /**
     * Maps numeric agency ids to the same drawables the name lookup uses. Null, and any id not
     * listed, such as 8, 9 or 13, gets the default logo.
     */
    @JvmStatic fun getTransitLogoResById(agencyId: Int?): Int {

        return when (agencyId) {
            1 -> R.drawable.ic_go_transit
            2 -> R.drawable.ic_durham_transit
            3 -> R.drawable.ic_brampton_transit
            4 -> R.drawable.ic_burlington_transit
            5 -> R.drawable.ic_hamilton_transit
            6 -> R.drawable.ic_mi_way_transit
            7 -> R.drawable.ic_oakville_transit
            10 -> R.drawable.ic_york_region_transit
            11 -> R.drawable.ic_ttc_transit
            12 -> R.drawable.ic_oct_transit
            14 -> R.drawable.ic_upexpress_black
            else -> R.drawable.ic_presto_logo_landing_page
        }
    }

    /**
     * Concatenates the device id with the current epoch milliseconds, then drops the first three
     * characters of the result. The millisecond text alone is longer than three characters, so
     * substring stays in range.
     */
    @JvmStatic fun createUniqueId(): String {
        val deviceId: String? = Util.getAndroidId()
        val timestamp: String = java.lang.String.valueOf(Calendar.getInstance().getTimeInMillis())
        val uniqueIDWithTimestamp = deviceId + timestamp
        val subscriptionID12Char = uniqueIDWithTimestamp.substring(3, uniqueIDWithTimestamp.length)
        return subscriptionID12Char
    }

    /**
     * Treats an expiry as valid through the end of its month. The parsed UTC instant is moved to
     * 23:59:59.999 on the last day of that month in the device's default time zone, then compared
     * with now. Null, empty or unparsable input gives false.
     */
    fun isExpiryInFuture(expiration: String?): Boolean {
        if (expiration.isNullOrEmpty() == true) return false
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(expiration ?: "")
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // getActualMaximum follows month length and leap years, so a February expiry
                // extends to the 28th or 29th.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.set(Calendar.MILLISECOND, 999)
                return calendar.time.after(Calendar.getInstance().time)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True only when accessibility is enabled and touch exploration is also on.
     */
    fun isAccessibilityTouchEnabled(activity: androidx.fragment.app.FragmentActivity): Boolean {
        val accessibilityManager =
            activity.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as android.view.accessibility.AccessibilityManager
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    /** True while the card's migration is not complete; a missing flag counts as complete. */
    fun isMediaPending(media: VirtualCardMediaInfo?): Boolean = media?.mediaInfo?.migrationComplete == false

    /**
     * A card counts as blocked only when its status reason equals one of these four values
     * exactly; a null reason or null media info gives false.
     */
    @JvmStatic fun isCardBlocked(cardInfo: VirtualCardMediaInfo): Boolean {
        return listOf(
            "FAILED_TOO_MANY_INSPECTIONS",
            "CHARGEBACK_FRAUD",
            "BACK_OFFICE_OVERRIDE",
            "SUSPECTED_COUNTERFEIT"
        )
            .contains(cardInfo.getMediaInfo()?.getStatusReason())
    }

    /**
     * Treats a card as physical when its current provisioned media has subtype CRDNC_PHYS. The
     * current entry has the highest versionNbr compared as integers, so "10" beats "9", and
     * versions that are not integers sort last. A null card or an empty map gives false.
     */
    @JvmStatic fun isPhysicalCard(cardInfo: VirtualCardMediaInfo?): Boolean {
        var physicalCardSubType: String? = null
        physicalCardSubType = cardInfo?.getMediaInfo()?.getProvisionedMedias()?.values
            ?.sortedByDescending { it.versionNbr?.toIntOrNull() }
            ?.firstOrNull()?.mediaSubType
        return physicalCardSubType == "CRDNC_PHYS"
    }

    /**
     * Both conditions must hold: the media subtype contains CRDNC_PHYS as a substring, so longer
     * subtypes match too, and the product abbreviation is exactly PPC. Null fields give false.
     */
    fun isPhysicalProduct(product: EligibleProduct): Boolean {
        return product.media?.mediaSubType?.contains("CRDNC_PHYS") == true && product.coreProductInfo?.productAbbreviation == "PPC"
    }

    /**
     * Takes the first card in MediaInstanceHelper.virtualCards whose dpan equals the argument.
     * That card's current provisioned media must be both CRDNC_PHYS and HOTLISTED. Both values
     * come from the same stable sort, so they describe one entry. No matching card gives false.
     */
    @JvmStatic fun isCardHotlisted(dpan: String): Boolean {
        var smartCardInfo: String? = null
        var smartCardStatus: String? = null
        val physicalCard = MediaInstanceHelper.virtualCards.takeIf { it.isNotEmpty() }
            ?.find { it.mediaInfo.dpan == dpan }
        smartCardInfo = physicalCard?.mediaInfo?.getProvisionedMedias()?.values
            ?.sortedByDescending { it.versionNbr?.toIntOrNull() }
            ?.firstOrNull()?.mediaSubType
        smartCardStatus = physicalCard?.mediaInfo?.getProvisionedMedias()?.values
            ?.sortedByDescending { it.versionNbr?.toIntOrNull() }
            ?.firstOrNull()?.status
        return smartCardInfo == "CRDNC_PHYS" && smartCardStatus == "HOTLISTED"
    }

    /**
     * Walks the events in list order, keeping the last parsed tap timestamp and the last parsed
     * transfer expiry across events, so one event's tap time can pair with another event's expiry.
     * Because the usage test reads isInRange as it stands at each event, a usage event seen before
     * the range is met does not count. A date that fails to parse is logged and leaves the earlier
     * value in place.
     */
    fun hasDirectTapEvent(eventData: GetVirtualCardMediaEventActionTypeResponse?): Boolean {
        var expirationDate: Date? = null
        var isInRange = false
        var isUsage = false
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        val strDate = dateFormat.format(Date())
        val events = eventData?.events
        var deviceTimestamp: Date? = null
        var expirationDateStr: String? = null
        val currentDate = dateFormat.parse(strDate)

        events?.forEach { event ->
            if (event.deviceInfo != null) {
                val timestampStr = event.deviceInfo?.deviceTimestamp
                try {
                    deviceTimestamp = dateFormat.parse(timestampStr)
                } catch (e: ParseException) {
                    FirebaseLog.logException(
                        arrayListOf(
                            "DeviceID: ${Util.getAndroidId()}",
                            "expirationDateStr: $expirationDateStr",
                            "error: Unable to parse date:"
                        ), e
                    )
                }
            }

            if (event.newTransfer != null) {
                expirationDateStr = event.newTransfer?.expirationDate
                try {
                    expirationDate = expirationDateStr?.let { dateFormat.parse(it) }
                } catch (e: ParseException) {
                    FirebaseLog.logException(
                        arrayListOf(
                            "DeviceID: ${Util.getAndroidId()}",
                            "expirationDateStr: $expirationDateStr",
                            "error: Unable to parse date:"
                        ), e
                    )
                }
            }
            // Once a tap falls between now and a transfer expiry, the range stays satisfied for later events
            if (deviceTimestamp != null && currentDate != null && expirationDate != null &&
                deviceTimestamp!! < currentDate && currentDate < expirationDate!!
            ) {
                isInRange = true
            }
            // The comparison ignores case. Example: two events, the first an accepted DIRECT_TAP
            // usage and the second supplying the in-range tap and expiry, give false, because the
            // usage came first.
            if (event.discriminator != null && event.status != null && event.usageType != null &&
                event.discriminator.equals("Usage", true) &&
                event.status.equals("ACCEPTED", true) &&
                event.usageType.equals("DIRECT_TAP", true) && isInRange
            ) {
                isUsage = true
            }
        }
        return isUsage
    }

    /**
     * Returns true at the first of three checks that finds 12. The checks are, in order: a
     * filtered pass on the first media whose productOwnerId is 12; a concession keyed "12" in that
     * media's profile; or an early event naming 12 in any of its five info blocks. Only the first
     * element of mediaList is inspected.
     */
    fun hasServiceProvider12(
        mediaData: GetVirtualCardMediaGetResponse?,
        eventData: GetVirtualCardMediaEventActionTypeResponse?
    ): Boolean {
        val mediaProduct: ProductsforVirtualCard? = mediaData?.mediaList?.get(0)?.products
        val passes = Util.getFilteredPassList(mediaProduct)
        if (passes.isNotEmpty() && passes.any { it.productOwnerId == 12 }) {
            return true
        }

        val virtualCardInfo: VirtualCardMediaInfo? = mediaData?.mediaList?.get(0)
        val concessions: Map<String, ConcessionMediaGet>? = virtualCardInfo?.mediaProfile?.resultConcession
        val hasConcession12 = concessions?.containsKey("12") ?: false

        if (hasConcession12) {
            return true
        }

        val events = eventData?.events.orEmpty()
        // take(10) limits the scan to the first ten events in list order. With fewer events all
        // are checked, and with none the result is false.
        return events.take(10).any { event ->
            event.deviceInfo?.serviceProviderId == 12 ||
                    event.operatorInfo?.serviceProviderId == 12 ||
                    event.defaultTrip?.serviceProviderId == 12 ||
                    event.channelInfo?.serviceProviderId == 12 ||
                    event.concession?.serviceProviderId == 12
        }
    }

    /**
     * Assembles a registered-role UserInfoModelDO from a Customer and an Account, filling each
     * missing text field with "-" and leaving login, password and security answer empty. From item
     * only the account id is used; the account attached at the end comes from MediaInstanceHelper.
     * The language code is read from preferences twice, once for the customer and once for the
     * personal data.
     */
    fun buildUserInfoModel(cardInfo: Customer?, item: Account?): UserInfoModelDO {
        val userinfo: UserInfoModelDO = UserInfoModelDO()
        userinfo.role = "Registered"
        val cust: com.fenlenor.presto.android.consumerapp.common.model.Customer =
            com.fenlenor.presto.android.consumerapp.common.model.Customer()
        cust.type = 0
        cust.id = item?.accountId

        if (AppSharePreferences.getInstance(BaseApplication.getAppContext())
                .getString("languageselect").equals("fr", true)
        ) {
            cust.languageCode = "FR_CA"
        } else {
            cust.languageCode = "EN_CA"
        }
        cust.customerParent = null
        cust.newsletters = null
        cust.concession = Concession()
        val personalData: PersonalData = PersonalData()
        personalData.id = ""
        val name: Name = Name()
        name.firstName = cardInfo?.firstName ?: "-"
        name.lastName = cardInfo?.lastName ?: "-"
        if (AppSharePreferences.getInstance(BaseApplication.getAppContext())
                .getString("languageselect").equals("fr", true)
        ) {
            personalData.language = "FR_CA"
        } else {
            personalData.language = "EN_CA"
        }
        personalData.emailAddress = cardInfo?.emailAddress ?: "-"
        personalData.phoneNumber = cardInfo?.phone ?: "-"
        personalData.setNameValue(name)
        personalData.gender = ""
        val address: Address = Address()
        address.city = cardInfo?.address?.city ?: "-"
        val country = Country()
        country.name = cardInfo?.address?.country ?: "-"
        address.country = country
        address.postalCode = cardInfo?.address?.postalCode ?: "-"
        // line1 takes the apartment and line2 the street, and the province fills the area's id,
        // name and code alike.
        address.line1 = cardInfo?.address?.apt ?: "-"
        address.line2 = cardInfo?.address?.street ?: "-"
        address.area = Area()
        address.area.id = cardInfo?.address?.province ?: "-"
        address.area.name = cardInfo?.address?.province ?: "-"
        address.area.code = cardInfo?.address?.province ?: "-"
        personalData.address = address
        // Built from the already defaulted names, so a customer with neither name gets "- -".
        personalData.fullName = name.firstName + " " + name.lastName

        cust.personalData = personalData
        val security: CustomerSecurity = CustomerSecurity()
        security.login = ""
        security.password = ""
        security.loginEmail = cardInfo?.emailAddress ?: "-"
        security.securityQuestionAnswer = ""
        val question: SecurityQuestion = SecurityQuestion()
        question.id = "01"
        question.languageCode = null
        security.setQAAttemptNumber(0)
        security.attemptNumber = 0
        security.isLocked = false
        cust.customerSecurity = security
        // The fare media list always holds exactly one blank FareMedia.
        val list: ArrayList<FareMedia> = ArrayList<FareMedia>()
        var mFare = FareMedia()
        list.add(mFare)
        cust.fareMedias = list
        userinfo.customer = cust
        userinfo.account = MediaInstanceHelper.getAccount()
        return userinfo
    }

    /**
     * Status of the provisioned media with the highest integer versionNbr on the first media
     * entry. It is null when any link in the chain is missing or the map is empty.
     */
    fun getProvisionedMediaStatus(virtualCardItem: GetVirtualCardMediaGetResponse?): String? {
        return virtualCardItem?.mediaList?.get(0)?.mediaInfo?.provisionedMedias?.values
            ?.sortedByDescending { it.versionNbr?.toIntOrNull() }
            ?.firstOrNull()?.status
    }

    /**
     * Resets the notification preferences to their default values
     */
    fun setDefaultNotificationPrefs(sharePreferences: AppSharePreferences) {
        // The gpay* opt-in flags and the open* opened markers are all reset to false, and the two
        // thresholds to "1". Each value is passed by its type to the matching put method.
        val notificationPrefs = mapOf(
            "gpayepurse" to false,
            "gpaypass" to false,
            "gpaypassbal" to "1",
            "gpayepursebal" to "1",
            "openmissedtapoff" to false,
            "opendebitstatus" to false,
            "opentravelautotapoff" to false,
            "opencardstatus" to false,
            "opencardverification" to false,
            "gpaycardstatus" to false,
            "gpaytravelautotapoff" to false
        )
        notificationPrefs.forEach {
            val value = it.value
            when (value) {
                is Boolean -> sharePreferences.putBoolean(it.key, value)
                is String -> sharePreferences.putString(it.key, value)
            }
        }
    }

    fun savePreferenceForNotification(
        sharedPreferences: AppSharePreferences,
        notifications: PreferencesNotifications
    ) {
        // Upper-cases the group so any casing matches. The expiry and low-balance groups turn on
        // their flag and store the first destination's alertThreshold as text. CARD_STATUS sets
        // its own flag, and the three fare groups share gpaytravelautotapoff. Any other group
        // changes nothing.
        when (notifications.notificationGroup.uppercase(Locale.ROOT)) {
            "PRODUCT_EXPIRY_DAYS" -> {
                with(sharedPreferences) {
                    putBoolean("gpaypass", true)
                    putString(
                        "gpaypassbal",
                        "${notifications.instanceSpecificDestinations?.get_0()?.alertThreshold}"
                    )
                }
            }

            "LOW_EPURSE_BALANCE" -> {
                with(sharedPreferences) {
                    putBoolean("gpayepurse", true)
                    putString(
                        "gpayepursebal",
                        "${notifications.instanceSpecificDestinations?.get_0()?.alertThreshold}"
                    )
                }
            }

            "CARD_STATUS" -> sharedPreferences.putBoolean("gpaycardstatus", true)
            "FARE_PAYMENT_AUTO", "FARE_PAYMENT", "FARE_INSPECTION" -> {
                sharedPreferences.putBoolean("gpaytravelautotapoff", true)
            }
        }
    }


    fun markNotificationOpened(
        sharePreferences: AppSharePreferences,
        notification: PreferencesNotifications
    ) {
        // Sets the open* flag for the opened group; getActiveNotifications later checks these
        // flags. Matching ignores case, and unknown groups change nothing.
        when (notification.notificationGroup.uppercase(Locale.ROOT)) {
            "FARE_PAYMENT_AUTO" -> sharePreferences.putBoolean("openmissedtapoff", true)
            "FARE_INSPECTION" -> sharePreferences.putBoolean("opentravelautotapoff", true)
            "CARD_STATUS" -> sharePreferences.putBoolean("opencardstatus", true)
            "CARD_DEBT_STATUS" -> sharePreferences.putBoolean("opendebitstatus", true)
            "PROFILE_UPDATE" -> sharePreferences.putBoolean("opencardverification", true)
        }
    }


    /**
     * The arguments land on the dialog as follows: subtitle becomes the yes text, title the
     * message, confirmMsg the no text and rejectMsg the extra text. Only a yes click runs
     * function; a no click does nothing. The dialog is made non-cancelable before it is shown.
     */
    fun showConfirmDialog(
        context: Context,
        subtitle: String,
        title: String,
        confirmMsg: String,
        rejectMsg: String,
        function: () -> Unit
    ) {
        val alert = ConsumerAppDialog(
            context,
            object : ConsumerAppDialog.ConsumerAppDialogListener {
                override fun onYesClicked() {
                    function()
                }

                override fun onNoClicked() {}
            })
        alert.yesText = subtitle
        alert.messageText = title
        alert.noText = confirmMsg
        alert.extraText = rejectMsg
        alert.setCancelable(false)
        alert.show()
    }

    /**
     * True when the first entry that Util.mapConcessionNames returns for the first media's
     * concessions has id "1"; a null or empty mapping gives false. Which entry comes first depends
     * on that mapper's ordering.
     */
    fun isSingleConcession(virtualCardItem: GetVirtualCardMediaGetResponse?): Boolean {
        val concessions: Map<String, ConcessionMediaGet>? =
            virtualCardItem?.mediaList?.get(0)?.mediaProfile?.resultConcession
        val mapped = Util.mapConcessionNames(concessions, virtualCardItem?.getdisplaytxt())

        return mapped != null && mapped.isNotEmpty() && mapped.values.first().id == "1"
    }

    /**
     * Applies a percentage discount to the adult price and truncates the result to cents instead
     * of rounding it. term is stored one higher than passed. Example: adultPrice 9.99 and
     * discountValue 10 give 9.99 − 0.999 = 8.991, stored as 8.99.
     */
    fun createMdpDetails(term: Int, discountValue: Double, adultPrice: Double): MDPDetails {
        val discount = discountValue
        val originalPrice = adultPrice
        val discountedPrice = originalPrice - (discount / 100) * originalPrice

        // BigDecimal(Double) starts from the double's exact binary value, and RoundingMode.DOWN
        // then drops every digit after the second decimal.
        val roundedPrice =
            BigDecimal(discountedPrice).setScale(2, RoundingMode.DOWN).toDouble()

        val details = MDPDetails()
        details.term = term + 1
        details.discount = discount
        details.discountedPrice = roundedPrice
        return details
    }

    /**
     * BigDecimal.valueOf works from the double's shortest decimal text, so 19.99 becomes exactly
     * 1999. Extra digits are cut toward zero: 12.345 gives 1234.
     */
    fun toCents(price: Double): Int {
        return BigDecimal.valueOf(price).movePointRight(2).setScale(0, RoundingMode.DOWN).toInt()
    }

    /**
     * Converts cents to dollars and formats them by the stored language. The !! throws if no
     * language is stored. Any language other than en or fr still builds a locale and takes the
     * plain "0.00" path with a leading "$".
     */
    fun formatCurrency(context: Context, priceInCents: Int): String {
        val userLang = AppSharePreferences.getInstance(context)
            .getString("languageselect")!!.lowercase(Locale.getDefault())
        val locale = Locale(userLang)
        val nf = NumberFormat.getNumberInstance(locale) as DecimalFormat

        val priceInDollars = priceInCents / 100.0
        // Only English uses thousands grouping, and only from 1000 dollars up; the decimal
        // separator comes from the locale. Example: 123456 cents gives "$1,234.56" in English and
        // "1234,56 $" in French, and 99 cents gives "$0.99".
        if (locale.language == "en") {
            if (priceInDollars < 1000) {
                nf.applyPattern("0.00")
            } else {
                nf.applyPattern("#,###.00")
            }
        } else {
            nf.applyPattern("0.00")
        }

        val formatted = nf.format(priceInDollars)

        return if (locale.language == "fr") {
            "$formatted $"
        } else {
            "$$formatted"
        }
    }


    /**
     * Joins the pass's start and end dates, each formatted by Util.formatDateFrenchAware, as
     * "start - end".
     */
    fun formatPassDateRange(activePassDetails: com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails): String {
        val start = Util.formatDateFrenchAware(activePassDetails.startDate)
        val end = Util.formatDateFrenchAware(activePassDetails.endDate)
        return "$start - $end"
    }

    /**
     * Same joining as formatPassDateRange for loose strings; what a null becomes is left to
     * Util.formatDateFrenchAware.
     */
    fun formatDateRange(start: String?, end: String?): String {
        val formattedStart = Util.formatDateFrenchAware(start)
        val formattedEnd = Util.formatDateFrenchAware(end)
        return "$formattedStart - $formattedEnd"
    }

    /**
     * Turns an ISO UTC timestamp into MM/yy, formatted in UTC too so the month matches the stored
     * instant. Empty or unparsable input gives an empty string.
     */
    fun formatCardExpiry(expiry: String): String {
        return try {
            if (expiry.isEmpty()) return ""
            val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inputSDF.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputSDF.parse(expiry)
            if (date != null) {
                val outputSDF = SimpleDateFormat("MM/yy", Locale.getDefault())
                outputSDF.timeZone = TimeZone.getTimeZone("UTC")
                outputSDF.format(date)
            } else ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Shows the window a product would cover if it started now. The start is the current UTC time,
     * and the end adds numberOfBasicPeriod units of the named duration; e.g. DAILY with 7 ends
     * seven days from now. A missing count adds zero, and an unknown duration makes the end equal
     * the start. Any exception gives an empty string.
     */
    fun formatExpiryRange(expiryAttribute: ExpiryAttribute?): String {
        return try {
            val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            val basicPeriod = expiryAttribute?.duration
            val numberOfPeriods = expiryAttribute?.numberOfBasicPeriod?.toLong() ?: 0L

            val start = ZonedDateTime.now(ZoneOffset.UTC)
            // plusMonths and plusYears clamp to the last valid day, so one month after the 31st
            // lands on the 30th or earlier.
            val end = when (basicPeriod) {
                "HOURLY" -> start.plusHours(numberOfPeriods)
                "DAILY" -> start.plusDays(numberOfPeriods)
                "WEEKLY" -> start.plusWeeks(numberOfPeriods)
                "MONTHLY" -> start.plusMonths(numberOfPeriods)
                "YEARLY" -> start.plusYears(numberOfPeriods)
                else -> start.plusDays(0) // fallback
            }

            val startStr = start.format(dateFormat)
            val endStr = end.format(dateFormat)

            startStr.let { Util.formatDateFrenchAware(it) } +
                    " - " +
                    endStr.let { Util.formatDateFrenchAware(it) }

        } catch (e: Exception) {
            e.toString()
            ""
        }
    }

    /**
     * FIXED shows discountedPrice as currency through Util.formatCurrencyWithoutSup.
     * MULTI_DISCOUNT reads the same field as a percentage: the average-discount label, a space,
     * then two decimals and "%", so 12.5 prints as "12.50%". Because the when is an expression
     * over the enum, it must cover every DiscountType value.
     */
    fun formatDiscount(
        context: Context,
        activePassDetails: com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.models.TransitPassDetails
    ): String {
        return when (activePassDetails.discountType) {
            DiscountType.FIXED -> {
                Util.formatCurrencyWithoutSup(context, activePassDetails.discountedPrice.toString())
            }

            DiscountType.MULTI_DISCOUNT -> {
                val discountPercentage = activePassDetails.discountedPrice
                context.getString(R.string.avg_monthly_discount_txt) + " " + String.format(Locale.CANADA, "%.2f", discountPercentage) + "%"
            }
        }
    }

    /**
     * True only when several things hold: the SDK and its account use cases exist, the login
     * status has not failed and has an account id, and that id equals the externalTicketAccountId
     * of the account held by MediaInstanceHelper. Each missing link, and a failed login, gives
     * false.
     */
    fun isAccountLinked(): Boolean {
        val sdk = BaseApplication.getAppContext().talroVoSDK?: return false
        val accountUseCases = sdk.accountUseCases?: return false

        val loginResult = accountUseCases.loginStatus?: return false
        if (loginResult.hasFailed()) {
            loginResult.error
            return false
        }
        val loginStatus: LoginStatus = loginResult.response ?: return false
        val accountId = loginStatus.userAccount?.accountId ?: return false
        val selectedInstance = MediaInstanceHelper.getAccount()

        return accountId == selectedInstance?.externalTicketAccountId
    }

    /**
     * Same MM/yy conversion as formatCardExpiry but without its guards. A null or unparsable
     * string throws from parse instead of returning an empty string.
     */
    fun formatExpiryMonthYear(expiry: String?): String {
        val inputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputSDF.timeZone = TimeZone.getTimeZone("UTC")
        val date = inputSDF.parse(expiry) ?: return ""
        val outputSDF = SimpleDateFormat("MM/yy", Locale.getDefault())
        outputSDF.timeZone = TimeZone.getTimeZone("UTC")
        return outputSDF.format(date)
    }

    /**
     * Maps a saved card type code to its card network name
     */
    fun getCardTypeName(cardType: String): String {
        // Matching ignores case, and two networks accept two codes each (A/AX and I/P). An unknown
        // code yields an empty string, which createAccountRequest passes on as the payment method
        // type.
        return when {
            cardType.equals("V", true) -> "VISA"
            cardType.equals("M", true) -> "MASTERCARD"
            cardType.equals("A", true) || cardType.equals("AX", true) -> "AMEX"
            cardType.equals("I", true) || cardType.equals("P", true) -> "INTERAC"
            cardType.equals("NO", true) -> "DISCOVER"
            cardType.equals("D", true) -> "DEBIT"
            cardType.equals("C1", true) -> "JCB"
            else -> ""
        }
    }

    /**
     * Ids 0 to 4 map to localised names from string resources, read through the application
     * context; null or any other id gives "-".
     */
    fun getConcessionName(concessionId: Int?): String {
        return when (concessionId) {
            0 -> BaseApplication.getAppContext().getString(R.string.adult)
            1 -> BaseApplication.getAppContext().getString(R.string.child_concession)
            2 -> BaseApplication.getAppContext().getString(R.string.senior_concession)
            3 -> BaseApplication.getAppContext().getString(R.string.student_concession)
            4 -> BaseApplication.getAppContext().getString(R.string.post_secondary)
            else -> "-"
        }
    }

    /**
     * Copies the customer's registered credit cards into a create-account request. Null entries
     * and entries without a credit card are skipped. Each kept card gets its network name, vault
     * token, truncated PAN and an ISO expiry, and is marked valid. When registerPaymentMeansList
     * is empty, paymentMethods keeps whatever default the request model has.
     */
    fun createAccountRequest(
        getRegisterPMsForCustomerResponse: GetRegisterPMsForCustomerResponse,
        crmReferenceId: String?
    ): CreateAccountRequestModel {
        val requestModel = CreateAccountRequestModel()
        requestModel.crmReferenceId = crmReferenceId
        val paymentMethods: ArrayList<PaymentMethod> = ArrayList<PaymentMethod>()
        if (getRegisterPMsForCustomerResponse.registerPaymentMeansList.isNotEmpty()) {
            for (paymentMean in getRegisterPMsForCustomerResponse.registerPaymentMeansList) {
                val method = PaymentMethod()
                if (paymentMean != null && paymentMean.creditCard != null) {
                    // Only payment means of account type 1 are sent
                    if (paymentMean.accountType != 1) {
                        continue
                    }
                    method.type = getCardTypeName(paymentMean.creditCard.cardType)
                    method.acquirerToken = paymentMean.creditCard.vaultId
                    method.maskedPaymentMethod = paymentMean.creditCard.truncatedPAN
                    // For an expiry shaped MM/yy, prefixing "01/" lets the dd/MM/yy pattern parse
                    // it as the first day of that month. If parsing fails, the error is logged,
                    // expiry stays unset and the card is still added.
                    val expiryStr = "01/" + paymentMean.creditCard.expiryDateMMYY
                    val inputSDF = SimpleDateFormat("dd/MM/yy", Locale.CANADA)
                    try {
                        val date = inputSDF.parse(expiryStr)
                        val outputSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CANADA)
                        method.expiry = date?.let { outputSDF.format(it) }
                    } catch (e: ParseException) {
                        if (e.localizedMessage != null) {
                            LoggerImp.getInstance().e(e.localizedMessage)
                        }
                    }
                    method.valid = true
                    paymentMethods.add(method)
                }
            }
            requestModel.paymentMethods = paymentMethods
        }
        return requestModel
    }

    /**
     * Normalises the amount's text with Util.formatDoubleString, renders it with
     * Util.formatCurrencyHtml and returns that result's toString(). Any exception falls back to
     * "0.00".
     */
    fun formatDoubleAmount(amount: Double, context: Context): String {
        return try {
            val preferences = AppSharePreferences.getInstance(context)
            val value = Util.formatDoubleString(amount.toString())
            // formatCurrencyHtml itself formats by the stored language, so both branches call it.
            if (preferences.getString("languageselect").equals("fr", true)) {
                Util.formatCurrencyHtml(context, value).toString()
            } else {
                Util.formatCurrencyHtml(context, value).toString()
            }
        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * Int counterpart of formatDoubleAmount: the integer's plain text (5 becomes "5") goes through
     * the same two Util steps, with the same "0.00" fallback.
     */
    fun formatIntAmount(context: Context, amount: Int): String {
        return try {
            val preferences = AppSharePreferences.getInstance(context)
            val value = Util.formatDoubleString(amount.toString())
            // formatCurrencyHtml itself formats by the stored language, so both branches call it.
            if (preferences.getString("languageselect").equals("fr", true)) {
                Util.formatCurrencyHtml(context, value).toString()
            } else {
                Util.formatCurrencyHtml(context, value).toString()
            }
        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * Returns the full name for either a two-letter code or a full name in any case, so "on" and
     * "ONTARIO" both give "Ontario". Null or unknown input gives an empty string. The pairs are
     * those of getProvinceCodePairs, reversed.
     */
    fun getProvinceName(code: String?): String {
        if (code == null) return ""

        val provinceMap = mapOf(
            "AB" to "Alberta",
            "BC" to "British Columbia",
            "MB" to "Manitoba",
            "NB" to "New Brunswick",
            "NL" to "Newfoundland and Labrador",
            "NT" to "Northwest Territories",
            "NS" to "Nova Scotia",
            "NU" to "Nunavut",
            "ON" to "Ontario",
            "PE" to "Prince Edward Island",
            "QC" to "Quebec",
            "SK" to "Saskatchewan",
            "YT" to "Yukon"
        )

        // Check if code matches a known code OR already a full name
        return provinceMap.entries.find { (provinceCode, provinceName) ->
            code.equals(provinceName, true) || code.equals(provinceCode, true)
        }?.value ?: ""
    }

    /**
     * FR_CA only when the stored language is "fr" in any case; a missing value falls to EN_CA.
     */
    fun getCurrentLanguageCode(): String {
        val appSharedPreferences = AppSharePreferences.getInstance(BaseApplication.getAppContext())
        return if (appSharedPreferences.getString("languageselect")
                .equals("fr", true)
        ) "FR_CA" else "EN_CA"
    }

    /**
     * Display text of the commute plan of an auto-load subscription
     */
    fun getCommutePlanDisplayText(data:  AutoLoadSunscriptionVirtual, displayText: Map<String, String?>): String {
        // Builds the lookup key from COMMUTEPLAN, the first entry of the pass's productOwnerId, an
        // underscore and the productId, then finds that key in displayText ignoring case. A
        // missing owner id, an empty map or an absent key all yield the marker NO_PASS_DATA.
        val poid = data.product?.productPass?.productOwnerId
        return if (poid.isNullOrEmpty() || displayText.isEmpty()) {
            "NO_PASS_DATA"
        } else {
            "COMMUTEPLAN${poid.first()}_${data?.product?.productPass?.productId }".let { key ->
                displayText.entries.find { it.key.equals(key, ignoreCase = true) }?.value
            } ?: "NO_PASS_DATA"
        }
    }


    /**
     * Same rule as getCurrentLanguageCode, applied to the preferences instance the caller passes.
     */
    fun getLanguageCode(sharePreferences: AppSharePreferences): String {
        val language = sharePreferences.getString("languageselect")
        return if (language.equals("fr", true)) "FR_CA" else "EN_CA"
    }

    /**
     * Gives the same result as getLanguageCode for the same preferences.
     */
    fun getLanguageCodeFromPrefs(sharePreferences: AppSharePreferences): String {
        val language = sharePreferences.getString("languageselect")
        return if (language.equals("fr", true)) "FR_CA" else "EN_CA"

    }


    /**
     * Get media types based on notification preferences
     */

    fun getMediaTypesForPrefs(
        sharePreferences: AppSharePreferences,
        prefKey1: String,
        prefKey2: String
    ): ArrayList<MediaType> {
        val pref1 = sharePreferences.getBoolean(prefKey1)
        val pref2 = sharePreferences.getBoolean(prefKey2)
        // The first key selects OPENP and the second CRDNC. When neither flag is set, both types
        // are returned, the same as when both are set. In getActiveNotifications the first key is
        // always an open* flag and the second a gpay* flag.
        return when {
            pref1 && pref2 -> arrayListOf(MediaType.CRDNC, MediaType.OPENP)
            pref1 -> arrayListOf(MediaType.OPENP)
            pref2 -> arrayListOf(MediaType.CRDNC)
            else -> arrayListOf(MediaType.CRDNC, MediaType.OPENP)
        }

    }

    /**
     * Builds the notification list from current preferences in three passes. It creates nine
     * groups with fixed media types, overwrites thresholds and media types from stored values,
     * then drops groups whose flags are off. Group names are compared as exact strings in every
     * pass, so LOW_EPURSE_BALANCE and PROFILE_UPDATE must keep their trailing space in all three
     * places to be found.
     */
    fun getActiveNotifications(sharePreferences: AppSharePreferences): ArrayList<Notifications> {
        val notifications = listOf(
            NotificationData(notificationGroup = "FARE_PAYMENT_AUTO", mediaTypes = ArrayList()),
            NotificationData(notificationGroup = "FARE_INSPECTION", mediaTypes = ArrayList()),
            NotificationData(notificationGroup = "CARD_STATUS", mediaTypes = ArrayList()),
            NotificationData(notificationGroup = "CARD_DEBT_STATUS", mediaTypes = arrayListOf(MediaType.OPENP)),
            NotificationData(notificationGroup = "PRODUCT_EXPIRY_DAYS", mediaTypes = arrayListOf(MediaType.CRDNC)),
            NotificationData(notificationGroup = "LOW_EPURSE_BALANCE ", mediaTypes = arrayListOf(MediaType.CRDNC)),
            NotificationData(notificationGroup = "PROFILE_UPDATE ", mediaTypes = arrayListOf(MediaType.OPENP)),
            NotificationData(notificationGroup = "FARE_PAYMENT", mediaTypes = arrayListOf(MediaType.CRDNC)),
            NotificationData(notificationGroup = "WALLET_STATUS", mediaTypes = arrayListOf(MediaType.CRDNC))
        ).map { item ->
            Notifications().apply {
                notificationGroup = item.notificationGroup
                defaultThreshold = item.defaultThreshold
                mediaTypes = item.mediaTypes
            }
        }

        notifications.forEach { item ->
            when (item.notificationGroup) {
                "PRODUCT_EXPIRY_DAYS" -> item.defaultThreshold =
                    sharePreferences.getString("gpaypassbal")

                "LOW_EPURSE_BALANCE " -> item.defaultThreshold =
                    sharePreferences.getString("gpayepursebal")

                "FARE_PAYMENT_AUTO" -> item.mediaTypes =
                    getMediaTypesForPrefs(
                        sharePreferences,
                        "openmissedtapoff",
                        "gpaytravelautotapoff"
                    )

                "FARE_INSPECTION" -> item.mediaTypes =
                    getMediaTypesForPrefs(
                        sharePreferences,
                        "opentravelautotapoff",
                        "gpaytravelautotapoff"
                    )

                "CARD_STATUS" -> item.mediaTypes = getMediaTypesForPrefs(
                    sharePreferences,
                    "opencardstatus",
                    "gpaycardstatus"
                )

            }
        }

        // A group tied to two flags stays when either flag is set, and WALLET_STATUS, not listed,
        // always stays. Example: with only opencardstatus true, CARD_STATUS is kept with media
        // type OPENP, while PRODUCT_EXPIRY_DAYS is dropped.
        val activeNotifications = notifications.filter { notification ->
            when (notification.notificationGroup) {
                "PRODUCT_EXPIRY_DAYS" -> sharePreferences.getBoolean("gpaypass")
                "LOW_EPURSE_BALANCE " -> sharePreferences.getBoolean("gpayepurse")
                "FARE_PAYMENT" -> sharePreferences.getBoolean("gpaytravelautotapoff")
                "FARE_PAYMENT_AUTO" -> sharePreferences.getBoolean("openmissedtapoff") || sharePreferences.getBoolean(
                    "gpaytravelautotapoff"
                )

                "CARD_DEBT_STATUS" -> sharePreferences.getBoolean("opendebitstatus")
                "CARD_STATUS" -> sharePreferences.getBoolean("opencardstatus") || sharePreferences.getBoolean(
                    "gpaycardstatus"
                )

                "FARE_INSPECTION" -> sharePreferences.getBoolean("opentravelautotapoff") || sharePreferences.getBoolean(
                    "gpaytravelautotapoff"
                )

                "PROFILE_UPDATE " -> sharePreferences.getBoolean("opencardverification")
                else -> true
            }
        }

        return ArrayList(activeNotifications)
    }

    /**
     * Returns a new list of nine default groups with fixed thresholds ("1" for product expiry,
     * "100" for low balance, "7" for the rest) and fixed media types; no preferences are read. The
     * group names, trailing spaces included, match those in getActiveNotifications.
     */
    fun getDefaultNotifications(): ArrayList<ADDNotifications> {
        val openPAndContactless = arrayListOf(
            MediaType.OPENP,
            MediaType.CRDNC
        )
        val openPOnly = arrayListOf(MediaType.OPENP)
        val contactlessOnly = arrayListOf(MediaType.CRDNC)

        return  listOf(
            NotificationData("FARE_PAYMENT_AUTO", "7", openPAndContactless),
            NotificationData("FARE_INSPECTION", "7", openPAndContactless),
            NotificationData("CARD_STATUS", "7", openPAndContactless),
            NotificationData("CARD_DEBT_STATUS", "7", openPAndContactless),
            NotificationData("PRODUCT_EXPIRY_DAYS", "1", contactlessOnly),
            NotificationData("LOW_EPURSE_BALANCE ", "100", contactlessOnly),
            NotificationData("PROFILE_UPDATE ", "7", openPOnly),
            NotificationData("FARE_PAYMENT", "7", openPAndContactless),
            NotificationData("WALLET_STATUS", "7", contactlessOnly)
        ).map { item ->
            ADDNotifications().apply {
                notificationGroup = item.notificationGroup
                defaultThreshold = item.defaultThreshold
                mediaTypes = item.mediaTypes
            }
        }
            .let { ArrayList<ADDNotifications>().apply { addAll(it) } }
    }

    /**
     * Same lookup pattern as getCommutePlanDisplayText, with the key SERVICEPROVIDERNAMES0_
     * followed by the first entry of productOwnerId. A miss gives an empty string instead of a
     * marker.
     */
    fun getServiceProviderName(data: AutoLoadSunscriptionVirtual, displayText: Map<String, String?>): String {
        val poid = data.product?.productPass?.productOwnerId
        return if (poid.isNullOrEmpty() || displayText.isEmpty()) {
            ""
        } else {
            "SERVICEPROVIDERNAMES0_${poid.first()}".let { key ->
                displayText.entries.find { it.key.equals(key, ignoreCase = true) }?.value
            } ?: ""
        }
    }

    /**
     * Maps the card network to its icon drawable; any other CardTypeNameVC value gets the generic
     * adhoc icon.
     */
    fun getCardIconRes(cardType: CardTypeNameVC): Int {

        return when (cardType) {
            CardTypeNameVC.Visa -> R.drawable.ic_mtp_visa_card
            CardTypeNameVC.MasterCard -> R.drawable.ic_mtp_mastercard_card
            CardTypeNameVC.AmericanExpressShort -> R.drawable.ic_mco_amex
            CardTypeNameVC.Discover -> R.drawable.ic_mco_discover
            CardTypeNameVC.UnionPay -> R.drawable.ic_mco_unionpay
            CardTypeNameVC.JCB -> R.drawable.ic_mco_jcb
            CardTypeNameVC.Wallet -> R.drawable.google_pay_for_pay_options
            else -> R.drawable.adhoc
        }
    }


}
