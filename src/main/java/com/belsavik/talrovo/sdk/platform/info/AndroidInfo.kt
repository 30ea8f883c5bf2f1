/*
 * Supplies descriptive values about the app and device. The package name serves as the client id
 * and drives the PackageManager lookups of version name and code. Build fields give the
 * manufacturer, model and OS release. The brand id and server environment are returned exactly as
 * passed in. The device id comes from the supplier, wrapped in a Result that never carries an
 * error.
 */
package com.belsavik.talrovo.sdk.platform.info

import com.belsavik.talrovo.sdk.platform.storage.Result

public class AndroidInfo public constructor(
    private val application: android.app.Application,
    private val androidDeviceIdSupplier: AndroidDeviceIdSupplier,
    private val brandId: String,
    private val serverEnvironment: String
) : PlatformInfo {
    // region Functions ===============================================================================

    override fun getAppAndOsDescription(): String {
        // Joins getAppName and getOsVersion with one space.
        return String.format("%s %s", getAppName(), getOsVersion())
    }

    public override fun getAppName(): String {
        return getPlatform().getName()
    }

    public override fun getAppVersion(): String {
        var packageVersionInfo: android.content.pm.PackageInfo?
        try {
            // Looks up this app's own package with no extra flags; a NameNotFoundException leaves
            // the info null.
            packageVersionInfo = application.packageManager.getPackageInfo(getClientId(), 0)
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            packageVersionInfo = null
        }
        // Falls back to "unknown" when the lookup failed or versionName is null.
        return packageVersionInfo?.versionName ?: "unknown"
    }

    public override fun getBrandId(): String {
        return brandId
    }

    public override fun getDeviceId(): Result<String> {
        return Result(androidDeviceIdSupplier.getDeviceId(), null)
    }

    public override fun getClientId(): String {
        return application.packageName
    }

    override fun getDeviceName(): String {
        // Each field falls back to "Unknown" on its own, so a missing model gives "<manufacturer>
        // Unknown".
        return "${android.os.Build.MANUFACTURER ?: "Unknown"} ${android.os.Build.MODEL ?: "Unknown"}"
    }

    public override fun getOsVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }

    public fun getPlatform(): Platform {
        return Platform.ANDROID
    }

    public override fun getServerEnvironment(): String {
        return serverEnvironment
    }

    public override fun getVersionCode(): String {
        var packageVersionInfo: android.content.pm.PackageInfo?
        try {
            packageVersionInfo = application.packageManager.getPackageInfo(getClientId(), 0)
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            packageVersionInfo = null
        }
        // The integer version code becomes decimal text, so 42 returns "42"; a failed lookup
        // returns "unknown".
        return packageVersionInfo?.versionCode?.toString() ?: "unknown"
    }

    // endregion
}
