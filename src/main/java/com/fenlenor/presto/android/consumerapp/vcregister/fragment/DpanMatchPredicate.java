/*
 * Matches a MediaInstances whose DPAN equals the fragment's dpan. The fragment's dpan is read at
 * each test call rather than saved at construction, so the predicate follows changes to the
 * fragment.
 */
package com.fenlenor.presto.android.consumerapp.vcregister.fragment;

import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;

import java.util.function.Predicate;

public final class DpanMatchPredicate implements Predicate {

    public final VcRegisterStepThreeFragment fragment;

    public DpanMatchPredicate(VcRegisterStepThreeFragment vcRegisterStepThreeFragment) {
        this.fragment = vcRegisterStepThreeFragment;
    }

    @Override
    public final boolean test(Object obj) {
        return ((MediaInstances) obj).getDpan().equals(this.fragment.dpan);
    }
}
