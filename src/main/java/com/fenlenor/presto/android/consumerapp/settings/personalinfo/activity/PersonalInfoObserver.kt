/*
 * Routes observed values into two profile screens; one observer class switches on the screen
 * number it was built with to decide what the incoming value is and which activity it updates.
 * Screen 0 takes a map of display strings and sets up the Save edit form: labels, clear and error
 * icons, the province spinner and the accessibility hooks. It then copies the customer from the
 * launch intent into the fields. Screen 1 stores the updated customer in shared holders and
 * restarts PersonalInfo, screen 2 handles an update error with a retry, and any other number fills
 * the read-only PersonalInfo screen from a string map and the intent customer.
 */
package com.fenlenor.presto.android.consumerapp.settings.personalinfo.activity

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.BaseApplication
import com.fenlenor.presto.android.consumerapp.R
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.model.BlockMediaWithTransferEligibleStatus
import com.fenlenor.presto.android.consumerapp.common.model.Customer
import com.fenlenor.presto.android.consumerapp.common.util.Util
import com.fenlenor.presto.android.consumerapp.common.util.Utility
import com.fenlenor.presto.android.consumerapp.common.util.getProvinceCodePairs
import com.fenlenor.presto.android.consumerapp.common.util.getProvinceKeyValues
import com.fenlenor.presto.android.consumerapp.common.util.getProvinceNames
import com.fenlenor.presto.android.consumerapp.welratra.getStringForResource
import com.fenlenor.presto.android.consumerapp.welratra.loadImageIntoView
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.signin.model.KeyValue
import com.fenlenor.presto.android.consumerapp.ui.customviews.NothingSelectedSpinnerAdapter
import com.fenlenor.presto.android.consumerapp.utils.MediaInstanceHelper
import java.util.Locale

/**
 * The same class serves several screens, so the constructor's screen number must match both the
 * activity passed in and the type of value the observed source emits; a mismatch fails at the
 * casts inside onChanged.
 */
class PersonalInfoObserver(
    private val activity: AppBaseActivity, private val screen: Int
) : Observer<Any> {
    /**
     * Every branch casts both the activity and the data without checks, so a Save activity must be
     * paired with screens 0 to 2 and a PersonalInfo activity with any other number, or a
     * ClassCastException is thrown on the first emission.
     */
    override fun onChanged(data: Any) {
        when (screen) {
            // Screen 0 receives the string map used for every label, so it must arrive before the
            // form is usable; it is stored on the activity so later code, such as the spinner
            // prompt, can read it.
            0 -> {
                val saveClass = activity as Save
                saveClass.claimsMap = data as Map<String, String>
                val claimsMap = saveClass.claimsMap
                saveClass.setActionBarTitle(getStringForResource(R.string.edit_profile_info, claimsMap))
                saveClass.setActionBarDescription(getStringForResource(R.string.WCAG_LABEL_104, claimsMap))

                // One clear-button description is fetched once and reused for every field's clear
                // icon.
                val clearLabel = getStringForResource(R.string.WCAG_clear_button, claimsMap)
                saveClass.firstNameLabel.text = getStringForResource(R.string.first_name_cap, claimsMap)
                saveClass.firstNameLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_103, claimsMap)
                loadImageIntoView(R.drawable.ic_clear_glyph, saveClass.binding.firstNameClearButton)
                saveClass.binding.firstNameClearButton.contentDescription = clearLabel
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.firstNameErrorIcon)

                saveClass.lastNameLabel.text = getStringForResource(R.string.last_name_cap, claimsMap)
                saveClass.lastNameLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_104, claimsMap)
                loadImageIntoView(R.drawable.ic_clear_glyph, saveClass.lastNameClearButton)
                saveClass.lastNameClearButton.contentDescription = clearLabel
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.lastNameErrorIcon)

                saveClass.streetAddressLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_105, claimsMap)
                saveClass.streetAddressLabel.text = getStringForResource(R.string.street_address_cap, claimsMap)
                loadImageIntoView(R.drawable.ic_clear_glyph, saveClass.streetAddressClearButton)
                saveClass.streetAddressClearButton.contentDescription = clearLabel
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.streetAddressErrorIcon)

                saveClass.aptBuildingLabel.contentDescription = getStringForResource(R.string.apt_building_suit_content, claimsMap)
                saveClass.aptBuildingLabel.text = getStringForResource(R.string.apt_suit_build_cap, claimsMap)
                loadImageIntoView(R.drawable.ic_clear_glyph, saveClass.aptBuildingClearButton)
                saveClass.aptBuildingClearButton.contentDescription = clearLabel
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.aptBuildingErrorIcon)

                saveClass.cityLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_107, claimsMap)
                saveClass.cityLabel.text = getStringForResource(R.string.city_cap, claimsMap)
                loadImageIntoView(R.drawable.ic_clear_glyph, saveClass.cityClearButton)
                saveClass.cityClearButton.contentDescription = clearLabel
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.cityErrorIcon)

                saveClass.provinceLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_109, claimsMap)
                saveClass.provinceLabel.text = getStringForResource(R.string.province_cap, claimsMap)
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.provinceErrorIcon)

                saveClass.postalCodeLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_110, claimsMap)
                saveClass.postalCodeLabel.text = getStringForResource(R.string.postal_code_cap, claimsMap)
                loadImageIntoView(R.drawable.ic_clear_glyph, saveClass.postalCodeClearButton)
                saveClass.postalCodeClearButton.contentDescription = clearLabel
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.postalCodeErrorIcon)

                saveClass.phoneLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_111, claimsMap)
                saveClass.phoneLabel.text = getStringForResource(R.string.phone_numner_cap, claimsMap)
                loadImageIntoView(R.drawable.ic_clear_glyph, saveClass.phoneClearButton)
                saveClass.phoneClearButton.contentDescription = clearLabel
                loadImageIntoView(R.drawable.ic_warning_red_16dp, saveClass.binding.phoneErrorIcon)

                saveClass.emailLabel.contentDescription = getStringForResource(R.string.WGAC_LABEL_112, claimsMap)
                saveClass.emailLabel.text = getStringForResource(R.string.email_cap, claimsMap)

                saveClass.emailEditButton.text = getStringForResource(R.string.str_update_email, claimsMap)

                saveClass.binding.doneButton.text = getStringForResource(R.string.done_setting, claimsMap)
                // The province names fill a simple adapter, which is then wrapped so that the
                // spinner shows a leading empty row; this is why every spinner index used below is
                // the list index plus one.
                val dataAdapter = ArrayAdapter<String>(
                    saveClass, android.R.layout.simple_list_item_1, getProvinceNames()
                )
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // Clearing before refilling keeps keyValues at exactly one entry per province even
                // if onChanged runs again, which the index-based matching below depends on.
                saveClass.keyValues.clear()
                saveClass.keyValues.addAll(getProvinceKeyValues())
                saveClass.provinceSpinner.prompt = getStringForResource(R.string.select_province, saveClass.claimsMap)
                saveClass.provinceSpinner.adapter = NothingSelectedSpinnerAdapter(dataAdapter, saveClass)
                saveClass.provinceSpinner.onItemSelectedListener = ProvinceSelectedListener(saveClass)
                // The customer is read here so that its province can preselect the spinner before
                // the fields are filled further down.
                if(saveClass.intent != null)
                    saveClass.customer=saveClass.intent.getSerializableExtra("Customer") as Customer?
                var provinceID: String? = null
                // Each link of customer, personalData, address, area and id is checked in turn; if
                // any is null, provinceID stays null and no spinner row is preselected.
                if (!(null == saveClass.customer)) {
                    if ((!(null == saveClass.customer.personalData))) {
                        if (!(null == saveClass.customer.personalData.address)) {
                            if (!(null == saveClass.customer.personalData.address.area)) {
                                if (!(null == saveClass.customer.personalData.address.area.id)) {
                                    provinceID = saveClass.customer.personalData.address.area.id
                                }

                            }
                        }
                    }
                }
                // The keyValues position i corresponds to spinner row i + 1 because of the leading
                // empty row; for example, a match at i = 2 selects row 3. There is no break, so if
                // several entries match, the last one wins.
                if (null != saveClass.keyValues && !saveClass.keyValues.isEmpty()) {
                    for (i in 0 until saveClass.keyValues.size) {
                        if (null != saveClass.keyValues[i] && null != (saveClass.keyValues[i] as KeyValue).keyValue) {
                            if ((null != provinceID)) {
                                if ((saveClass.keyValues[i] as KeyValue).keyValue.contentEquals(provinceID)) {

                                    saveClass.provinceSpinner.setSelection(
                                        i + 1
                                    )
                                }
                            }


                        }
                    }
                }



                // When accessibility is on, the text fields are made non-focusable and get click
                // listeners instead, so they are opened by a tap rather than gaining focus
                // directly; the spinner is marked important so it is announced.
                if (saveClass.isAccessibilityEnabled()) {
                    saveClass.firstNameEditText.isFocusable = false
                    saveClass.lastNameEditText.isFocusable = false
                    saveClass.streetAddressEditText.isFocusable = false
                    saveClass.aptBuildingEditText.isFocusable = false
                    saveClass.cityEditText.isFocusable = false
                    saveClass.postalCodeEditText.isFocusable = false
                    saveClass.phoneEditText.isFocusable = false
                    saveClass.emailEditText.isFocusable = false
                    saveClass.provinceSpinner.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES

                    saveClass.firstNameEditText.setOnClickListener(FirstNameClickListener(saveClass))
                    saveClass.lastNameEditText.setOnClickListener(LastNameClickListener(saveClass))
                    saveClass.streetAddressEditText.setOnClickListener(StreetAddressClickListener(saveClass))
                    saveClass.aptBuildingEditText.setOnClickListener(AptBuildingClickListener(saveClass))
                    saveClass.cityEditText.setOnClickListener(CityClickListener(saveClass))
                    saveClass.postalCodeEditText.setOnClickListener(PostalCodeClickListener(saveClass))
                    saveClass.phoneEditText.setOnClickListener(PhoneClickListener(saveClass))
                    saveClass.emailEditText.setOnClickListener(EmailClickListener(saveClass))
                    // The extra accessibility work is posted on the activity's handler to run one
                    // second later, after the form has been laid out.
                    saveClass.handler.postDelayed(DelayedAccessibilityTask(saveClass), 1000)

                }
                // Delegates and input filters are set whether or not accessibility is enabled; the
                // phone field is not in the filter list and keeps its own filters.
                saveClass.firstNameEditText.accessibilityDelegate = FirstNameAccessibilityDelegate(saveClass)
                saveClass.lastNameEditText.accessibilityDelegate = LastNameAccessibilityDelegate(saveClass)
                saveClass.streetAddressEditText.accessibilityDelegate = StreetAddressAccessibilityDelegate(saveClass)
                saveClass.aptBuildingEditText.accessibilityDelegate = AptBuildingAccessibilityDelegate(saveClass)
                saveClass.cityEditText.accessibilityDelegate = CityAccessibilityDelegate(saveClass)
                saveClass.postalCodeEditText.accessibilityDelegate = PostalCodeAccessibilityDelegate(saveClass)
                saveClass.phoneEditText.accessibilityDelegate = PhoneAccessibilityDelegate(saveClass)
                saveClass.emailEditText.accessibilityDelegate = EmailAccessibilityDelegate(saveClass)
                saveClass.firstNameEditText.filters = Util.getInputFilters()
                saveClass.lastNameEditText.filters = Util.getInputFilters()
                saveClass.streetAddressEditText.filters = Util.getInputFilters()
                saveClass.aptBuildingEditText.filters = Util.getInputFilters()
                saveClass.cityEditText.filters = Util.getInputFilters()
                saveClass.postalCodeEditText.filters = Util.getInputFilters()
                saveClass.emailEditText.filters = Util.getInputFilters()
                // The fields are only filled when both the Customer and FromScreenName extras are
                // present; otherwise the form stays empty apart from any spinner selection made
                // above.
                if (saveClass.intent != null && saveClass.intent.extras != null && saveClass.intent.hasExtra(
                        "Customer"
                    ) && saveClass.intent.hasExtra(
                        "FromScreenName"
                    )
                ) {

                    // The customer is read from the intent again here; the FromScreenName value
                    // read next is not stored.
                    saveClass.customer =
                        saveClass.intent.getSerializableExtra("Customer") as Customer?
                    saveClass.intent.extras?.getString(
                        "FromScreenName"
                    )

                    // Returning here ends onChanged early, but the labels, spinner, delegates and
                    // filters set above stay in place, so the form is still usable without data.
                    if (saveClass.customer == null || saveClass.customer.personalData == null
                    ) {
                        return
                    }
                    if (saveClass.customer.personalData.name != null) {
                        saveClass.firstNameEditText.setText(saveClass.customer.personalData.name.firstName)
                        saveClass.lastNameEditText.setText(saveClass.customer.personalData.name.lastName)
                    }
                    if (saveClass.customer.personalData.address != null) {
                        saveClass.streetAddressEditText.setText(saveClass.customer.personalData.address.line2)
                        saveClass.cityEditText.setText(saveClass.customer.personalData.address.city)
                        //use a temp string builder & convert it to string
                        val strTemp =
                            saveClass.customer.personalData.address.postalCode.uppercase(Locale.getDefault())
                        // Postal codes are upper-cased with the default locale and split with a
                        // space only when exactly six characters long; for example, m5v3l9 becomes
                        // M5V 3L9, while a seven-character value is shown unchanged.
                        val strTempBld = StringBuilder(strTemp)
                        if (strTemp.length == 6) {
                            strTempBld.insert(3, " ")
                        }
                        saveClass.postalCodeEditText.setText(strTempBld.toString())
                        // The aptBuilding field is filled from line1, but only when line2 is
                        // non-null.
                        if (saveClass.customer.personalData.address.line2 != null) {
                            saveClass.aptBuildingEditText.setText(saveClass.customer.personalData.address.line1)
                        }
                    }
                    // The phone formatting runs inside try so that any failure is logged together
                    // with the collected length message instead of stopping the rest of the setup.
                    if (!saveClass.customer.personalData.phoneNumber.equals("")) {
                        val localDebugMessages: ArrayList<String> = ArrayList()
                        try {
                            // The spaceless copy is shown only when the stored number already
                            // contains a dash; otherwise the else branch starts again from the raw
                            // number.
                            var strPhoneNum: StringBuilder = if (saveClass.customer.personalData.phoneNumber.contains(" ")) {
                                StringBuilder(saveClass.customer.personalData.phoneNumber.replace(" ", ""))
                            } else {
                                StringBuilder(saveClass.customer.personalData.phoneNumber)
                            }

                            localDebugMessages.add("number length= " + strPhoneNum.length)
                            if (saveClass.customer.personalData.phoneNumber.contains("-")) {
                                saveClass.phoneEditText.setText(strPhoneNum)
                            } else {
                                // Dashes are inserted by position: 4165551234 becomes 416-5551234
                                // at index 3, then 416-555-1234 at index 7, since the first insert
                                // lengthened the text. A number of three characters or fewer gets
                                // no dash.
                                strPhoneNum =
                                    StringBuilder(saveClass.customer.personalData.phoneNumber)
                                if (strPhoneNum.length > 3) {
                                    strPhoneNum = strPhoneNum.insert(3, "-")
                                }

                                if (strPhoneNum.length > 7) {
                                    strPhoneNum = strPhoneNum.insert(7, "-")
                                }
                                saveClass.phoneEditText.setText(strPhoneNum)
                            }
                        } catch (e: Exception) {
                            // The debug messages gathered so far, here the number length, are
                            // passed with the exception to the logging helper.
                            com.google.auto.factory.processor.MergedAppHelpers.logExceptionWithInfo(localDebugMessages, e)
                        }
                    }

                    // The login email is copied into the email field without a null check on
                    // customerSecurity.
                    saveClass.emailEditText.setText(saveClass.customer.customerSecurity.loginEmail)


                    // area.id is preferred. area.name is used when the id is null or an empty string.
                    var provinceCode = ""
                    if (null != saveClass.customer
                        && null != saveClass.customer.personalData && null != saveClass.customer.personalData.address
                        && null != saveClass.customer.personalData.address.area
                        && null != saveClass.customer.personalData.address.area.id) {
                        provinceCode = saveClass.customer.personalData.address.area.id
                    }

                    // The name fallback also applies when the id exists but is an empty string,
                    // because provinceCode is then still empty.
                    if (provinceCode.isEmpty()) {
                        if (null != saveClass.customer
                            && null != saveClass.customer.personalData
                            && null != saveClass.customer.personalData.address
                            && null != saveClass.customer.personalData.address.area
                            && null != saveClass.customer.personalData.address.area.name) {
                            provinceCode = saveClass.customer.personalData.address.area.name
                        }
                    }
                    // The code is compared case-insensitively with both parts of each pair, so
                    // either a code or a name from the customer can match.
                    val provinceList = getProvinceCodePairs()
                    var index = -1
                    // The loop reads exactly 13 entries, indices 0 to 12, so the pair list must
                    // hold at least that many, and keyValues must follow the same order because
                    // index is reused for it below.
                    for(i in 0..12) {
                        if (provinceCode.equals(provinceList[i].second, ignoreCase = true) || provinceCode.equals(provinceList[i].first, ignoreCase = true)) {
                            index = i
                            break
                        }
                    }
                    if (index != -1) {
                        // The spinner is one ahead of the province list (its leading row); keyValues
                        // is not. This match runs later, so it overrides the earlier selection.
                        saveClass.provinceSpinner.setSelection(index + 1)
                        // selectedProvince is set directly, so the form has a province even before
                        // the spinner's selection listener fires.
                        saveClass.selectedProvince = saveClass.keyValues[index]
                    }
                }
            }
            // Screen 1 receives the customer from the update call; its email is taken from what
            // the user typed in the form.
            1 -> {
                val saveClass = activity as Save
                val customer = data as com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.physicalCC.model.Customer
                customer.emailAddress = saveClass.emailEditText.text.toString()
                // The customer is stored on MediaInstanceHelper first, because the user info model
                // is built from that stored customer together with the current account.
                MediaInstanceHelper.customer = customer
                var userInfoModelDO =
                    Utility.buildUserInfoModel(MediaInstanceHelper.customer, MediaInstanceHelper.getAccount());
                BaseApplication.getAppContext().userInfoModelDO = userInfoModelDO
                val intent = Intent(saveClass, PersonalInfo::class.java)
                // NEW_TASK together with CLEAR_TASK removes the existing task, so the edit form is
                // not left on the back stack when PersonalInfo reopens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The extra passed on is the activity's own customer loaded from the intent, not
                // the updated customer received in data.
                intent.putExtra("Customer", saveClass.customer)
                saveClass.startActivity(intent)
                saveClass.finish()
            }
            2 -> {
                val saveClass = activity as Save
                // The progress dialog is dismissed for any error, but the error is only shown when
                // its key is the very same UPDATE_PERSONAL_INFO object, compared by reference.
                val errorMap = data as ErrorMap<*, *>
                saveClass.dismissProgressDialog()
                if (errorMap.key === Service.UPDATE_PERSONAL_INFO) {
                    // The lambda lets the error handling call updateCustomer again as a retry.
                    saveClass.handleApiError(errorMap.value as DataError) { saveClass.updateCustomer() }
                }
            }
            else -> {
                // Any screen number other than 0, 1 or 2 treats the activity as the read-only
                // PersonalInfo screen and the data as its string map.
                val saveClass = activity as PersonalInfo

                val claimsMap = data as Map<String, String>
                saveClass.setActionBarTitle(
                    getStringForResource(
                        R.string.profile_infomation,
                        claimsMap
                    )
                )
                saveClass.setActionBarDescription(
                    getStringForResource(
                        R.string.WCAG_PROFILE_INO,
                        claimsMap
                    )
                )
                saveClass.binding.firstNameLabel.text = getStringForResource(R.string.first_name, claimsMap)
                saveClass.binding.lastNameLabel.text = getStringForResource(R.string.last_name, claimsMap)
                saveClass.binding.streetAddressLabel.text = getStringForResource(R.string.street_address, claimsMap)
                saveClass.binding.aptBuildingLabel.text = getStringForResource(R.string.apt_building_suit, claimsMap)
                saveClass.binding.cityLabel.text = getStringForResource(R.string.city, claimsMap)
                saveClass.binding.countryLabel.text = getStringForResource(R.string.country, claimsMap)
                saveClass.binding.provinceLabel.text = getStringForResource(R.string.province, claimsMap)
                saveClass.binding.postalCodeLabel.text = getStringForResource(R.string.postal_code, claimsMap)
                saveClass.binding.phoneNumberLabel.text = getStringForResource(R.string.phone_numner, claimsMap)
                saveClass.binding.emailLabel.text = getStringForResource(R.string.email, claimsMap)

                // The blocked banner is only made visible here and is never hidden in this code,
                // so it stays as laid out unless the status matches.
                if (MediaInstanceHelper.blockingStatus === BlockMediaWithTransferEligibleStatus.BLOCK_MEDIA_WITH_TRANSFER_ELIGIBLE_NO) {
                    saveClass.binding.blockedBanner.visibility = View.VISIBLE
                    loadImageIntoView(R.drawable.ic_info_white, saveClass.binding.blockedIcon)
                    saveClass.binding.blockedTitle.text = getStringForResource(R.string.blocked_small, claimsMap)
                    saveClass.binding.blockedMessage.text = getStringForResource(R.string.blocked_media_transfer_ineligible_account_msg, claimsMap)
                }
                if (saveClass.intent != null) {
                    saveClass.customer =
                        saveClass.intent.getSerializableExtra("Customer") as Customer?
                    if (saveClass.customer == null || saveClass.customer.personalData == null
                    ) {
                        // Without a customer or personal data the screen closes rather than
                        // showing empty values.
                        saveClass.finish()
                        return
                    }
                    if (saveClass.customer.personalData.name != null) {
                        saveClass.nameValue.text =
                            saveClass.customer.personalData.name.firstName
                        saveClass.emailValue.text =
                            saveClass.customer.personalData.name.lastName
                    }
                    if (saveClass.customer.personalData.address != null) {
                        saveClass.phoneValue.text =
                            saveClass.customer.personalData.address.line2
                        saveClass.addressValue.text =
                            saveClass.customer.personalData.address.line1
                        saveClass.birthDateValue.text =
                            saveClass.customer.personalData.address.city
                        saveClass.postalValue.text =
                            saveClass.customer.personalData.address.postalCode
                    }
                    if (saveClass.customer.personalData.address != null
                        && saveClass.customer.personalData.address.country != null) {
                        // A fixed country label is shown whenever any country value is present;
                        // the value itself is not read.
                        saveClass.genderValue.text ="CANADA"
                    }
                    if (saveClass.customer.personalData.address != null) {
                        if (saveClass.customer.personalData.address.area != null) {
                            // An id longer than two characters leads to showing the area name; an
                            // id of two characters or fewer is treated as a code and looked up,
                            // with the raw id shown when the lookup returns an empty string.
                            if (saveClass.customer.personalData.address.area.id != null
                                && saveClass.customer.personalData.address.area.id.length > 2) {
                                saveClass.languageValue.text =
                                    saveClass.customer.personalData.address.area.name
                            } else {
                                if (null != saveClass.customer.personalData.address.area.id) {
                                    val provinceCode =Utility.getProvinceName(
                                        saveClass.customer.personalData.address.area.id)
                                    if (provinceCode.isNotEmpty()) {
                                        saveClass.languageValue.text =provinceCode
                                    } else {
                                        saveClass.languageValue.text =
                                            saveClass.customer.personalData.address.area.id
                                    }
                                }


                            }
                        }
                    }
                    // Here spaces are removed first, and dashes only when there are no spaces;
                    // then, if more than seven characters remain, dashes go at indexes 3 and 7.
                    // For example, 416-555-1234 becomes 4165551234 and then 416-555-1234, while
                    // 5551234 is shown undashed.
                    if (!saveClass.customer.personalData.phoneNumber.equals("")) {
                        val strPhoneNum: StringBuilder =
                            if (saveClass.customer.personalData.phoneNumber.contains(" ")) {
                                StringBuilder(saveClass.customer.personalData.phoneNumber.replace(" ", ""))
                            } else {
                                if (saveClass.customer.personalData.phoneNumber.contains("-")) {
                                    StringBuilder(saveClass.customer.personalData.phoneNumber.replace("-", ""))
                                } else {
                                    StringBuilder(saveClass.customer.personalData.phoneNumber)
                                }
                            }
                        if (strPhoneNum.length > 7) {
                            strPhoneNum.insert(3, "-")
                            strPhoneNum.insert(7, "-")
                        }
                        saveClass.secondaryPhoneValue.text = strPhoneNum
                    }

                    // The login email is shown only when both customerSecurity and loginEmail are
                    // non-null; otherwise the field keeps its layout text.
                    if (null != saveClass.customer.customerSecurity
                        && null != saveClass.customer.customerSecurity.loginEmail) {
                        saveClass.loginEmailValue.text = saveClass.customer.customerSecurity.loginEmail
                    }
                    if (null != saveClass.customer
                        && null != saveClass.customer.customerSecurity
                        && null != saveClass.customer.customerSecurity.loginEmail) {
                        if (null != saveClass.customer.customerSecurity.loginEmail) {
                            if (saveClass.customer.customerSecurity.loginEmail!!.length > 0) {
                                saveClass.customer.customerSecurity.loginEmail
                            } else {
                            }
                        }
                    }
                }
            }
        }
    }

}
