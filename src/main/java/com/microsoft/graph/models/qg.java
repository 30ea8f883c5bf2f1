/*
 * Routes each ParseNode, with the DeviceConfigurationSettingState given at construction, to one of
 * thirteen static methods on that class. The index, fixed for the life of the instance, decides
 * which method runs.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qg implements Consumer<ParseNode> {
    /**
     * Every call this instance makes passes this same object, so several instances built on one
     * state object all hand that object along.
     */
    public final DeviceConfigurationSettingState b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qg(DeviceConfigurationSettingState settingState, int caseIndex) {
        this.a = caseIndex;
        this.b = settingState;
    }

    @Override
    public final void accept(ParseNode value) {
        // For example, index 4 calls k and index 10 calls l; 12 and any value past 11 or below 0
        // call g.
        switch (a) {
            case 0 -> DeviceConfigurationSettingState.h(b, value);
            case 1 -> DeviceConfigurationSettingState.b(b, value);
            case 2 -> DeviceConfigurationSettingState.f(b, value);
            case 3 -> DeviceConfigurationSettingState.a(b, value);
            case 4 -> DeviceConfigurationSettingState.k(b, value);
            case 5 -> DeviceConfigurationSettingState.e(b, value);
            case 6 -> DeviceConfigurationSettingState.j(b, value);
            case 7 -> DeviceConfigurationSettingState.c(b, value);
            case 8 -> DeviceConfigurationSettingState.d(b, value);
            case 9 -> DeviceConfigurationSettingState.i(b, value);
            case 10 -> DeviceConfigurationSettingState.l(b, value);
            case 11 -> DeviceConfigurationSettingState.m(b, value);
            default -> DeviceConfigurationSettingState.g(b, value);
        }
    }
}
