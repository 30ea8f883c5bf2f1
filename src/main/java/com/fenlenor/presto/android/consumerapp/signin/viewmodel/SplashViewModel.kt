/*
 * Holds the splash screen's results as paired LiveData: mutable fields that SplashResponseHandler
 * writes, and read-only views for observers. sendEmail reads stored new-customer data from
 * preferences on an IO coroutine and builds a confirmation request from it. It passes the request
 * to collectApiCall with handler kinds 4 and 5, which send the outcome to emailStatus or errors.
 * The companion maps a language code to a supported one.
 */
package com.fenlenor.presto.android.consumerapp.signin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.welratra.model.DcGetVersionsResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.uidc.language.DefaultLanguages
import com.fenlenor.presto.android.consumerapp.uidc.language.TranslatedLanguages
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetVirtualCardMediaGetResponse
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.CommonStatusModel
import com.fenlenor.presto.android.consumerapp.virtualCard.models.saveemail.SaveEmailRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The data source and preferences also go to RefreshDataViewModel, which supplies collectApiCall.
 */
class SplashViewModel(val dataSource: RemoteDataSource, private val sharePreferences: AppSharePreferences) :
    RefreshDataViewModel(dataSource, sharePreferences) {

    /**
     * These mutable fields are public because SplashResponseHandler sets them from outside the
     * class.
     */
    val dcVersions = MutableLiveData<DcGetVersionsResponse>()
    val dcVersionsLiveData: LiveData<DcGetVersionsResponse> = dcVersions

    val mediaResponse = MutableLiveData<GetVirtualCardMediaGetResponse>()
    val mediaResponseLiveData: LiveData<GetVirtualCardMediaGetResponse> = mediaResponse

    val emailStatus = MutableLiveData<CommonStatusModel>()
    val emailStatusLiveData: LiveData<CommonStatusModel> = emailStatus

    /**
     * Every failing call shares this one stream, and the ErrorMap's service tag tells which call
     * failed.
     */
    val errors = MutableLiveData<ErrorMap<*, *>>()
    val errorsView: LiveData<ErrorMap<*, *>> = errors
    /**
     * sendEmail sets this from the stored map before checking the other fields, so it changes even
     * when no request is sent.
     */
    var dpan : String = ""

    fun sendEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            // With no stored data, nothing happens: no request, no error, and dpan keeps its
            // value.
            val brandNewCustomerData = sharePreferences.getString("BRAND_NEW_CUSTOMER_DATA")
            if (!brandNewCustomerData.isNullOrEmpty()) {
                try {
                    // The TypeToken keeps the generic map type for Gson. Malformed JSON throws and
                    // ends in the catch block, and a null result leaves every lookup null.
                    val type = object : TypeToken<LinkedHashMap<String, String>>() {}.type
                    val map = Gson().fromJson<LinkedHashMap<String, String>>(brandNewCustomerData, type)
                    val email = map?.get("BRAND_NEW_EMAIL")
                    val salesOrderId = map?.get("BRAND_NEW_SALES_ID")
                    val visibleSalesOrderId = map?.get("BRAND_NEW_VISIBLE_ID")
                    dpan = map?.get("BRAND_NEW_DPAN") ?:""
                    // All three values must be non-empty, or the request is skipped without any
                    // error. For example, a map holding an email and a sales id but no visible id
                    // sends nothing.
                    if (!email.isNullOrEmpty() && !salesOrderId.isNullOrEmpty() && !visibleSalesOrderId.isNullOrEmpty()) {
                        val saveEmailRequestModel = SaveEmailRequestModel()
                        // Only the email is trimmed; the two order ids are sent exactly as stored.
                        saveEmailRequestModel.setEmailAddress(email.trim())
                        val currentLanguageMode= sharePreferences.getString("languageselect")
                        // A stored "fr" in any letter case selects FR_CA; any other value,
                        // including a missing one, selects EN_CA.
                        if(currentLanguageMode.equals("fr",ignoreCase = true)){
                            saveEmailRequestModel.setLanguage("FR_CA")
                        }else{
                            saveEmailRequestModel.setLanguage("EN_CA")
                        }
                        saveEmailRequestModel.setSalesOrderUuid(salesOrderId)
                        saveEmailRequestModel.setVisibleSalesOrderId(visibleSalesOrderId)
                        collectApiCall(
                            apiCall = dataSource.atsDataSource.sendEmailConfirmation(saveEmailRequestModel),
                            onSuccess = SplashResponseHandler(this@SplashViewModel, 4),
                            onError = SplashResponseHandler(this@SplashViewModel, 5),
                            onComplete = { }
                        )
                    }
                } catch (e: Exception) {
                    e.message
                    // postValue is used because this code runs on an IO thread. The error carries
                    // the same SAVE_EMAIL tag as the API failure path, so observers handle both in
                    // one place.
                    errors.postValue(ErrorMap(Service.SAVE_EMAIL, DataError.ErrorType.TECHNICAL_ERROR))
                }
            }
        }
    }

    companion object {
        /** Returns the supported language code matching [languageCode], or "en" if none matches. */
        fun resolveLanguageCode(languageCode: String): String {
            // DefaultLanguages is searched first, so a code found in both enums resolves from it.
            // Both searches compare exactly, including letter case.
            DefaultLanguages.entries.firstOrNull { it.languageCode == languageCode }?.let {
                it.languageCode?.let { code ->
                    return code

                }
            }
            TranslatedLanguages.entries.firstOrNull { it.languageCode == languageCode }?.let {
                return it.languageCode

            }
            // A code found in neither enum falls back to "en", so the result is always an enum
            // code or "en".
            return "en"
        }
    }
}
