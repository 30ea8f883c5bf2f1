/*
 * A single observer class stands in for several LiveData observers of the mandatory MFA activity,
 * with the branch chosen by the integer type fixed at construction. Each branch casts the emitted
 * value to the String or Boolean its source is expected to emit, and acts only on a non-empty
 * string or on true. Depending on the branch, it saves an access token, opens the landing page,
 * restarts a silent login or launches sign-in. Any type outside 0 to 4 behaves like type 4.
 */
package app.mfa

import androidx.lifecycle.Observer
import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.MandotaryMfaModule.MandotaryMfaActivity

/**
 * Observers for the mandatory MFA screen; [type] selects which result is handled.
 */
class MfaResultObserver(
    val mandotaryMfaActivity: MandotaryMfaActivity,
    val type: Int
) : Observer<Any?> {
    /**
     * The value arrives as Any?, so each branch casts it to its own type, and an empty, null or
     * false value causes no action.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val value = t as String
                if (value.length != 0) {
                    mandotaryMfaActivity.saveAccessToken(value)
                }
            }
            1 -> {
                val value = t as Boolean?
                if (value != null && value) {
                    mandotaryMfaActivity.goToLandingPage()
                }
            }
            2 -> {
                val value = t as String?
                if (value != null && value.isNotEmpty()) {
                    val vm = mandotaryMfaActivity.vm
                    // authState is reset to 0 first, and that same value is then copied into
                    // authStateValue, so observers see the reset before loginSilently starts.
                    vm.authState = 0
                    vm.authStateValue!!.value = vm.authState
                    // Any non-empty string triggers this same silent login, and the emitted text
                    // itself is not passed on.
                    vm.b2cInteractor!!.loginSilently("", false, false)
                }
            }
            3 -> {
                val value = t as String?
                if (value != null && value.isNotEmpty()) {
                    if ("AADB2C90154".equals(value) || "AADB2C90151".equals(value)) {
                        // These errors also turn biometric login off
                        mandotaryMfaActivity.sharedPreferences.saveBoolean("IS_BIOMETRIC_LOGIN_ENABLED", false)
                        mandotaryMfaActivity.launchSignInActivity()
                    } else if ("AADB2C90075".equals(value) || "AADB2C90261".equals(value)) {
                        mandotaryMfaActivity.launchSignInActivity()
                    } else {
                        mandotaryMfaActivity.goToLandingPage()
                    }
                }
            }
            4 -> {
                val value = t as String?
                if (value != null && value.isNotEmpty())
                    mandotaryMfaActivity.launchSignInActivity()
            }
            else -> {
                // A negative type or any type above 4 is handled exactly like type 4.
                val value = t as String?
                if (value != null && value.isNotEmpty())
                    mandotaryMfaActivity.launchSignInActivity()
            }
        }
    }
}
