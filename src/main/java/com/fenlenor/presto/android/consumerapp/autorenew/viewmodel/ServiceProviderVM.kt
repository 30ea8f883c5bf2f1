/*
 * Holds LiveData for service providers, stops and screen contents, each exposed a second time
 * through a @JvmField alias. fetchDynamicContents reads screen contents on the IO dispatcher.
 * loadServiceProviders and loadStops show the loader, then pass a request to the inherited
 * collectApiCall together with ServiceProviderCallback instances. The success callbacks hide the
 * loader and fill serviceProvidersData or stopsData, while the error callbacks post an ErrorMap.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesRequest
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus
import com.fenlenor.presto.android.consumerapp.networkLayer.RefreshDataViewModel
import com.fenlenor.presto.android.consumerapp.networkLayer.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceProviderVM(private val remoteDataSource: RemoteDataSource, sharePreferences: AppSharePreferences) : RefreshDataViewModel(remoteDataSource, sharePreferences) {
  val serviceProvidersData = MutableLiveData<GetServiceProvidersResponse>()
  /**
   * Points at the same MutableLiveData instance as serviceProvidersData, so observers of either
   * one see the same values.
   */
  @JvmField val serviceProviders: MutableLiveData<GetServiceProvidersResponse> = serviceProvidersData
  val stopsData = MutableLiveData<GetStopResponse>()
  @JvmField val stops: MutableLiveData<GetStopResponse> = stopsData
  private val dynamicContentsData : MutableLiveData<Map<String, Any>> = MutableLiveData()
  @JvmField val dynamicContents : MutableLiveData<Map<String, Any>> = dynamicContentsData

  fun fetchDynamicContents(screenName: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // postValue is needed because this runs on an IO thread, and setting value off the main
      // thread throws.
      dynamicContentsData.postValue(remoteDataSource.cdnDataSource.getScreenContents(screenName))
    }
  }

  fun loadServiceProviders() {
    // Assigning value directly requires the caller to be on the main thread.
    mutableAccountLoader.value = LoaderStatus.SHOW_LOADER
    collectApiCall(
      remoteDataSource.pfmDataSource.getServiceProviders(),
      ServiceProviderCallback(this, 0), ServiceProviderCallback(this, 1), { }
    )
  }
  fun loadStops() {
    mutableAccountLoader.value = LoaderStatus.SHOW_LOADER
    // Callback indexes 2 and 3 route the stop result or error, built from the DEFAULT_TRIP_STOPS
    // domain values.
    collectApiCall(
      remoteDataSource.atsDataSource.queryDomainValues(QueryDomainValuesRequest("DEFAULT_TRIP_STOPS")),
      ServiceProviderCallback(this, 2), ServiceProviderCallback(this, 3), { }
    )
  }
}
