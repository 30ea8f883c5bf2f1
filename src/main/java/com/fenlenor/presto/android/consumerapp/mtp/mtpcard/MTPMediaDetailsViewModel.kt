/*
 * Loads the products eligible for a virtual card and publishes the outcome through LiveData for
 * the UI to observe. loadEligibleProducts shows the loader, then hands the API call to
 * BaseViewModel.callApi with three callbacks: the first publishes the products, the second
 * publishes the error model, and the last hides the loader.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard

import androidx.lifecycle.MutableLiveData
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.GetMobileAppEligibleProductsForVirtualCard

class MTPMediaDetailsViewModel(private val repo: RemoteDataSource) : BaseViewModel()
{
    private val _products = MutableLiveData<Resource<GetMobileAppEligibleProductsForVirtualCard?>>()
    val products:MutableLiveData<Resource<GetMobileAppEligibleProductsForVirtualCard?>> = _products
    private val _loaderStatus = MutableLiveData<LoaderStatus>()
    var loaderStatus: MutableLiveData<LoaderStatus> = _loaderStatus
    private val _error = MutableLiveData<APIErrorModel>()
    val error : MutableLiveData<APIErrorModel> = _error
    /**
     * Starts false and turns true only on a successful load; nothing here resets it.
     */
    var isFetched: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    fun loadEligibleProducts(request : GetMobileAppEligibleProductsForVirtualCard) {
        _loaderStatus.value = LoaderStatus.SHOW_LOADER
        callApi(
            repo.api.getEligibleProducts(request),
            {
                // Set before products, so observers of products already see isFetched as true.
                isFetched.value = true
                _products.value = Resource.Success(it)
            },
            {
                _error.value = it
            },
            {
                _loaderStatus.value = LoaderStatus.HIDE_LOADER
            }
        )
    }
}
