/*
 * Reads the device's last known location and triggers one-off location updates, using the enabled
 * provider that best matches high horizontal accuracy at low power. Both operations do nothing, or
 * return null, when the constructor flag is off, no LocationManager exists, or no provider
 * matches. Single updates are received and dropped. From API 30 onward they arrive through
 * getCurrentLocation on a single background thread. Before that they use requestSingleUpdate with
 * a listener on the main looper.
 */
package com.belsavik.talrovo.sdk.platform.geolocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import com.belsavik.talrovo.sdk.internal.models.geolocation.GeolocationData
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.function.Consumer

internal class AndroidGeolocationService
    internal constructor(
        context: Context,
        private val enabled: Boolean
    ) : PlatformGeolocationService {
    // Re-evaluated on each access; locationManager is null when the system has no location
    // service.
    private val isAvailable: Boolean
        get() = enabled && locationManager != null

    // These three are lazy, so only the object a request path actually needs gets created: the
    // listener below API 30, and the executor and consumer from API 30 onward.
    private val locationListener: LocationListener by lazy { createLocationListener() }
    private val executor: ExecutorService by lazy { createExecutor() }
    private val locationConsumer: Consumer<Location> by lazy { createLocationConsumer() }

    private val locationManager: LocationManager? =
        context.getSystemService(LocationManager::class.java)

    // The app must hold a location permission; the platform call throws SecurityException
    // otherwise, and the lint check is suppressed rather than handled here.
    @SuppressLint("MissingPermission")
    override fun getLastKnownGeolocation(): GeolocationData? {
        if (!isAvailable) {
            return null
        }
        // Passing true restricts the choice to providers currently enabled, so a disabled device
        // yields null here.
        val bestLocationProvider = getBestProvider() ?: return null

        val lastKnownLocation = locationManager?.getLastKnownLocation(bestLocationProvider)

        return lastKnownLocation?.toGeolocationData()
    }

    @SuppressLint("MissingPermission")
    override fun requestSingleLocationUpdate() {
        if (!isAvailable) {
            return
        }
        val bestLocationProvider = getBestProvider() ?: return
        // getCurrentLocation exists only from API 30 (R); older versions use requestSingleUpdate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The null CancellationSignal means this request cannot be cancelled from here.
            locationManager?.getCurrentLocation(
                bestLocationProvider,
                null,
                executor,
                locationConsumer
            )
        } else {
            locationManager?.requestSingleUpdate(
                bestLocationProvider,
                locationListener,
                Looper.getMainLooper()
            )
        }
    }

    private fun getBestProvider(): String? =
        locationManager?.getBestProvider(createCriteria(), true)

    // Copies latitude, longitude, accuracy (metres) and fix time (epoch milliseconds) in that
    // order.
    private fun Location.toGeolocationData(): GeolocationData =
        GeolocationData(
            latitude,
            longitude,
            accuracy,
            time
        )

    private fun createCriteria() =
        Criteria().apply {
            this.horizontalAccuracy = Criteria.ACCURACY_HIGH
            this.powerRequirement = Criteria.POWER_LOW
        }

    private fun createLocationListener(): LocationListener =
        object : LocationListener {
            override fun onLocationChanged(location: Location) {
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

            }

            override fun onProviderEnabled(provider: String) {

            }

            override fun onProviderDisabled(provider: String) {

            }
        }

    // The consumer runs on the executor thread and only forwards the location to discardLocation.
    private fun createLocationConsumer(): Consumer<Location> =
        Consumer { location ->
            discardLocation(location)
        }

    private fun discardLocation(location: Location) {
        // The location delivered by the update is intentionally ignored.
    }

    // A single thread means getCurrentLocation results are delivered one at a time, off the main
    // thread.
    private fun createExecutor(): ExecutorService = Executors.newSingleThreadExecutor()
}
