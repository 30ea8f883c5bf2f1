/*
 * A Dagger subcomponent through which WebChatActivity receives its injected members.
 */
package com.fenlenor.presto.android.consumerapp.webchat.viewModel

import com.fenlenor.presto.android.consumerapp.webchat.WebChatActivity
import dagger.Subcomponent

@Subcomponent
interface WebChatComponent {
    fun inject(activity: WebChatActivity)
}
