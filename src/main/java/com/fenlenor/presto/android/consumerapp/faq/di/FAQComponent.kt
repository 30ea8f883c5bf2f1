/*
 * Dagger subcomponent whose inject call fills FAQActivity's injected members.
 */
package com.fenlenor.presto.android.consumerapp.faq.di

import com.fenlenor.presto.android.consumerapp.faq.FAQActivity
import dagger.Subcomponent

@Subcomponent
interface FAQComponent {
    fun inject(activity: FAQActivity)
}
