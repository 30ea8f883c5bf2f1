/*
 * Maps a single (Any) -> Unit callback onto one of four outcomes, chosen by the index given at
 * construction: 0 and 2 handle successful service-provider and stop responses, 1 handles
 * service-provider errors, and every other index handles stop errors. Results and errors are
 * written into LiveData held by ServiceProviderVM. The payload must have the type its index
 * expects, or the cast throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.viewmodel

import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse
import com.fenlenor.presto.android.consumerapp.goTrip.request.QueryDomainValuesResponse
import com.fenlenor.presto.android.consumerapp.networkLayer.DataError
import com.fenlenor.presto.android.consumerapp.networkLayer.ErrorMap
import com.fenlenor.presto.android.consumerapp.networkLayer.LoaderStatus

// Success and error handlers for the service provider and stop requests, chosen by index.
class ServiceProviderCallback(private val viewModel : ServiceProviderVM, private val index : Int) : (Any) -> Unit {
  override fun invoke(p1: Any) {
    when(index) {
      0 -> {
        (p1 as GetServiceProvidersResponse).let {
          viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
          viewModel.serviceProvidersData.value = it
        }
      }
      // Writing the error does not change the loader status.
      1 -> {
        (p1 as DataError).let {
          viewModel.mutableAccountError.value =
            ErrorMap(Service.GET_SERVICE_PROVIDERS, p1)
        }
      }
      2 -> {
        (p1 as QueryDomainValuesResponse).let { response ->
          viewModel.mutableAccountLoader.value = LoaderStatus.HIDE_LOADER
          val stopsArray = ArrayList<GetStopResponse.ListOfStops.Stops>()
          // A null domainValues list still publishes a GetStopResponse, holding an empty stop
          // list.
          response.domainValues?.forEach {
            val stop = GetStopResponse.ListOfStops.Stops()
            // A value of 42 gives stopId "42"; a null entry or value gives the string "null".
            stop.stopId = it?.value.toString()
            stop.stopFullName = it?.enLabel
            stopsArray.add(stop)
          }
          val listOfStops = GetStopResponse.ListOfStops()
          listOfStops.stops = stopsArray
          val trip = GetStopResponse()
          trip.listOfStops = listOfStops
          viewModel.stopsData.value = trip
        }
      }
      else -> {
        (p1 as DataError).let {
          viewModel.mutableAccountError.value =
              ErrorMap(Service.GET_STOPS, p1)
        }
      }
    }
  }
}
