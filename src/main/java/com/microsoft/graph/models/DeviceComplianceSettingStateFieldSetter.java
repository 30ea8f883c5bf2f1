/*
 * Holds a DeviceComplianceSettingState and a field number fixed at construction. When called as a
 * Consumer, it casts the incoming object to a ParseNode and passes it, with the held state, to one
 * of eleven static methods of the model class chosen by that number. Both fields are final, so the
 * routing of a given setter never changes after it is built.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class DeviceComplianceSettingStateFieldSetter implements java.util.function.Consumer {
    /**
     * Any int is accepted here. Whether it maps to a listed case is only decided when accept runs.
     */
    public DeviceComplianceSettingStateFieldSetter(final DeviceComplianceSettingState targetObject, final int selectedField) {
        selector = selectedField;
        state = targetObject;
    }
    public final int selector;
    public final DeviceComplianceSettingState state;
    /**
     * Cases 0 to 9 are explicit, and any other selector lands on g. Selector 10, 42 and -1 all run
     * the same default branch.
     */
    @Override
    public final void accept(final Object value) {
        switch (selector) {
            case 0: DeviceComplianceSettingState.j(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: DeviceComplianceSettingState.d(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: DeviceComplianceSettingState.c(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: DeviceComplianceSettingState.l(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 4: DeviceComplianceSettingState.k(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 5: DeviceComplianceSettingState.i(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 6: DeviceComplianceSettingState.f(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 7: DeviceComplianceSettingState.e(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 8: DeviceComplianceSettingState.m(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 9: DeviceComplianceSettingState.h(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: DeviceComplianceSettingState.g(state, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
