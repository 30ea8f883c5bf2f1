/*
 * Binds a DeviceCompliancePolicySettingStateSummary target and a case index into a
 * Consumer<ParseNode>, so the pair can be passed wherever that interface is expected. Each accept
 * call passes the bound target and the incoming node to one static method of that class, chosen by
 * the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gg implements Consumer<ParseNode> {
    public final DeviceCompliancePolicySettingStateSummary b;
    // Selects the field deserializer that accept() forwards to.
    public final int a;

    /**
     * Both fields are final, so one instance always calls the same branch on the same target
     * object.
     */
    public gg(final DeviceCompliancePolicySettingStateSummary target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        switch (a) {
            case 0 -> DeviceCompliancePolicySettingStateSummary.j(b, n);
            case 1 -> DeviceCompliancePolicySettingStateSummary.i(b, n);
            case 2 -> DeviceCompliancePolicySettingStateSummary.d(b, n);
            case 3 -> DeviceCompliancePolicySettingStateSummary.e(b, n);
            case 4 -> DeviceCompliancePolicySettingStateSummary.c(b, n);
            case 5 -> DeviceCompliancePolicySettingStateSummary.h(b, n);
            case 6 -> DeviceCompliancePolicySettingStateSummary.k(b, n);
            case 7 -> DeviceCompliancePolicySettingStateSummary.g(b, n);
            case 8 -> DeviceCompliancePolicySettingStateSummary.m(b, n);
            case 9 -> DeviceCompliancePolicySettingStateSummary.f(b, n);
            // Indices 0 to 9 each have their own call, and 10, -1 or any other value reaches l,
            // giving eleven possible targets.
            default -> DeviceCompliancePolicySettingStateSummary.l(b, n);
        } 
    }
}
