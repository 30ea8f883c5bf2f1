/*
 * Dagger subcomponent whose inject method fills the fragment's injected members and returns that
 * same fragment.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.di

import com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.LoadPassFragment
import dagger.Subcomponent

@Subcomponent
interface LoadPassComponent {
    fun inject(loadPassFragment: LoadPassFragment): LoadPassFragment
}
