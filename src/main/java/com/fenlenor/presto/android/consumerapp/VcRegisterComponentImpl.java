/*
 * Injects the virtual-card registration activity and its three step fragments. Each of the four
 * methods wraps the parent's view-model factory provider in a new members injector, fills the
 * target, and returns the same instance. All four screens draw on that one provider field, so
 * whether they share a factory object depends on the parent's provider. The methods are
 * independent of each other.
 */
package com.fenlenor.presto.android.consumerapp;

import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity;
import com.fenlenor.presto.android.consumerapp.vcregister.activity.VcRegisterActivity_MembersInjector;
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterComponent;
import com.fenlenor.presto.android.consumerapp.vcregister.di.VcRegisterModule;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepOneFragment;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepOneFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepThreeFragment;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepThreeFragment_MembersInjector;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepTwoFragment;
import com.fenlenor.presto.android.consumerapp.vcregister.fragment.VcRegisterStepTwoFragment_MembersInjector;

/**
 * The VcRegister subcomponent, written by hand on the project's own factories and members
 * injectors in place of the class Dagger's compiler would generate. SystemComponentImpl creates
 * one for each createVcRegisterComponent call; the shared network graph comes from
 * SystemComponentImpl.
 */
final class VcRegisterComponentImpl implements VcRegisterComponent {

    /**
     * Parent graph read at each inject call; this component holds no providers of its own.
     */
    final SystemComponentImpl systemComponent;
    /**
     * Module kept with the parent; none of the four methods reads it.
     */
    final VcRegisterModule module;

    /**
     * Only stores its arguments, so building the component is cheap and every dependency is
     * resolved when a screen is injected.
     */
    VcRegisterComponentImpl(SystemComponentImpl systemComponent, VcRegisterModule module) {
        this.systemComponent = systemComponent;
        this.module = module;
    }

    /**
     * Returning the fragment lets the caller inject and keep the reference in one step.
     */
    @Override
    public VcRegisterStepOneFragment injectStepOne(VcRegisterStepOneFragment vcRegisterStepOneFragment) {
        new VcRegisterStepOneFragment_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(vcRegisterStepOneFragment);
        return vcRegisterStepOneFragment;
    }

    /**
     * Same single dependency as step one, so both steps get their view-model factory from the same
     * parent field.
     */
    @Override
    public VcRegisterStepTwoFragment injectStepTwo(VcRegisterStepTwoFragment vcRegisterStepTwoFragment) {
        new VcRegisterStepTwoFragment_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(vcRegisterStepTwoFragment);
        return vcRegisterStepTwoFragment;
    }

    /**
     * A fresh injector is made per call, so repeated injection of a recreated fragment asks the
     * provider again.
     */
    @Override
    public VcRegisterStepThreeFragment injectStepThree(VcRegisterStepThreeFragment vcRegisterStepThreeFragment) {
        new VcRegisterStepThreeFragment_MembersInjector(systemComponent.viewModelFactoryProvider)
                .injectMembers(vcRegisterStepThreeFragment);
        return vcRegisterStepThreeFragment;
    }

    /**
     * The activity uses the same provider as its fragments, not a separate one.
     */
    @Override
    public VcRegisterActivity injectActivity(VcRegisterActivity vcRegisterActivity) {
        new VcRegisterActivity_MembersInjector(systemComponent.viewModelFactoryProvider).injectMembers(vcRegisterActivity);
        return vcRegisterActivity;
    }
}
