/*
 * Declares a Dagger subcomponent, limited to one activity scope, whose inject methods fill the
 * registration activity and its three step fragments. Step one and step two each build it from the
 * application component with a new VcRegisterModule and inject themselves in onCreateView.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.di

import com.fenlenor.presto.android.consumerapp.common.di.ActivityScope
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepOneFragment
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepThreeFragment
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepTwoFragment
import dagger.Subcomponent

@Subcomponent(modules = [VcRegisterModule::class])
@ActivityScope
interface VcRegisterComponent {

    fun injectStepOne(vcRegisterStepOneFragment: VcRegisterStepOneFragment) : VcRegisterStepOneFragment
    fun injectStepTwo(vcRegisterStepTwoFragment: VcRegisterStepTwoFragment) : VcRegisterStepTwoFragment
    fun injectStepThree(vcRegisterStepThreeFragment: VcRegisterStepThreeFragment) : VcRegisterStepThreeFragment
    fun injectActivity(vcRegisterActivity: VcRegisterActivity) : VcRegisterActivity
}
