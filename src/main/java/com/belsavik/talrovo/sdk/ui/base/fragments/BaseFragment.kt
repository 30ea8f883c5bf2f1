package com.belsavik.talrovo.sdk.ui.base.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.exception.MissingSDKException

/**
 * A fragment of the SDK's screens. Its arguments name the AndroidTalroVoSdk instance it works
 * for (see createArguments); onCreate throws MissingSDKException when no such instance is
 * registered.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Throws MissingSDKException when the arguments name no registered instance.
     */
    val talrovoSDK: AndroidTalroVoSdk
        get() = AndroidTalroVoSdk.findInstance(arguments?.getString(KEY_SDK_INSTANCE_IDENTIFIER).orEmpty())

    /**
     * The same instance, or null where talrovoSDK would throw.
     */
    val talrovoSDKSafe: AndroidTalroVoSdk?
        get() = try {
            talrovoSDK
        } catch (exception: MissingSDKException) {
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        talrovoSDK
    }

    fun <V : View> findView(id: Int): V? = requireView().findViewById<V>(id)

    companion object {
        const val KEY_SDK_INSTANCE_IDENTIFIER = "KEY_SDK_INSTANCE_IDENTIFIER"

        /**
         * Arguments naming the given SDK instance; callers add their own keys to the bundle.
         */
        @JvmStatic
        fun createArguments(sdk: AndroidTalroVoSdk): Bundle =
            Bundle().apply { putString(KEY_SDK_INSTANCE_IDENTIFIER, sdk.identifier) }
    }
}
