package com.belsavik.talrovo.sdk.ui.base.activities

import androidx.appcompat.app.AppCompatActivity

import com.belsavik.talrovo.sdk.AndroidTalroVoSdk
import com.belsavik.talrovo.sdk.ui.base.fragments.BaseFragment

/**
 * An activity of the SDK's screens. Its intent extras name the AndroidTalroVoSdk instance it
 * works for, under the key BaseFragment.createArguments writes.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Throws MissingSDKException when the extras name no registered instance.
     */
    val talrovoSDK: AndroidTalroVoSdk
        get() = AndroidTalroVoSdk.findInstance(
            intent.getStringExtra(BaseFragment.KEY_SDK_INSTANCE_IDENTIFIER).orEmpty()
        )
}
