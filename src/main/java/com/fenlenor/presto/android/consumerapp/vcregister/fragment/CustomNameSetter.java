/*
 * Copies the fragment's nickName onto each MediaInstances it is given. The field is read at each
 * call, so a later change to the nickname is used. Any other argument type fails the cast.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.util.function.Consumer;

public final class CustomNameSetter implements Consumer {

    public final VcRegisterStepThreeFragment fragment;

    public CustomNameSetter(VcRegisterStepThreeFragment vcRegisterStepThreeFragment) {
        this.fragment = vcRegisterStepThreeFragment;
    }

    @Override
    public final void accept(Object obj) {
        ((MediaInstances) obj).setCustomName(this.fragment.nickName);
    }
}
