/*
 * Wraps one DeviceCompliancePolicySettingState with an index and, on every accept, passes the
 * received ParseNode and that object to one of thirteen static methods of the class. The index is
 * read only inside accept and is final, so the target is decided once at construction and reused
 * for each node. Indexes 0 to 11 name a method each; all others share the default.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the DeviceCompliancePolicySettingState field deserializer chosen by {@code a}.
 */
public final class fg implements Consumer<ParseNode> {
    /**
     * The object every call acts on; the ParseNode is the only input that varies between calls.
     */
    public final DeviceCompliancePolicySettingState b;
    public final int a;

    public fg(final DeviceCompliancePolicySettingState settingState, final int index) {
        this.a = index;
        this.b = settingState;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                DeviceCompliancePolicySettingState.e(b, value);
                break;
            case 1:
                DeviceCompliancePolicySettingState.j(b, value);
                break;
            case 2:
                DeviceCompliancePolicySettingState.h(b, value);
                break;
            case 3:
                DeviceCompliancePolicySettingState.l(b, value);
                break;
            case 4:
                DeviceCompliancePolicySettingState.i(b, value);
                break;
            case 5:
                DeviceCompliancePolicySettingState.f(b, value);
                break;
            case 6:
                DeviceCompliancePolicySettingState.m(b, value);
                break;
            case 7:
                DeviceCompliancePolicySettingState.b(b, value);
                break;
            case 8:
                DeviceCompliancePolicySettingState.c(b, value);
                break;
            case 9:
                DeviceCompliancePolicySettingState.k(b, value);
                break;
            case 10:
                DeviceCompliancePolicySettingState.a(b, value);
                break;
            case 11:
                DeviceCompliancePolicySettingState.d(b, value);
                break;
            // Index 12 and any out-of-range index end here; for example, 13 calls g just as 12
            // does.
            default:
                DeviceCompliancePolicySettingState.g(b, value);
                break;
        }
    }

}
