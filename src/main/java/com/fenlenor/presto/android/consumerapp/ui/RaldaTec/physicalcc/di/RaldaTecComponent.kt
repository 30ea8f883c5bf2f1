/*
 * Declares a Dagger subcomponent that injects members into one activity and three fragments of the
 * card flow. Each method fills the given instance's injected members from this graph and returns
 * that same instance.
 */
package com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.RaldaTecActivity
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.AddCardSuccessFragment
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecInitialStepFragment
import com.fenlenor.presto.android.consumerapp.ui.RaldaTec.physicalcc.fragments.RaldaTecStepTwoFragment
import dagger.Subcomponent

/**
 * Bindings with this scope give one shared instance for each instance of this subcomponent.
 */
@ActivityScope
@Subcomponent
interface RaldaTecComponent {

    fun injectRaldaTecActivity(instance: RaldaTecActivity): RaldaTecActivity
    fun injectAddCardSuccessFragment(instance: AddCardSuccessFragment): AddCardSuccessFragment

    fun injectRaldaTecStepTwoFragment(instance: RaldaTecStepTwoFragment): RaldaTecStepTwoFragment

    fun injectRaldaTecInitialStepFragment(instance: RaldaTecInitialStepFragment): RaldaTecInitialStepFragment
}
