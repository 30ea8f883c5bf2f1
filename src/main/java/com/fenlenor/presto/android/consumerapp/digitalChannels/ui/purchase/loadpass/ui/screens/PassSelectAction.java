/*
 * Groups three unrelated no-argument actions in one class, chosen by variant, each working on the
 * stored index, source and target. Variant 0 sets an index in a nullable MutableState and reports
 * it. Variant 1 toggles a MutableIntState selection and reports the result. Any other variant
 * builds an array of kotlinx.serialization object descriptors. The first constructor fixes variant
 * to 1. With the second, the caller must pass source and target of the types the chosen branch
 * casts to, or invoke throws ClassCastException.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.loadpass.ui.screens;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class PassSelectAction implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final int index;
    public final Object target;
    public final Object source;

    public PassSelectAction(int index, Function1 target, MutableIntState source) {
        this.variant = 1;
        this.index = index;
        this.target = target;
        this.source = source;
    }

    public PassSelectAction(Object source, int index, int variant, Object target) {
        this.variant = variant;
        this.index = index;
        this.source = source;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.source;
                Function1 function1 = (Function1) this.target;
                Integer current = (Integer) mutableState.getValue();
                int index = this.index;
                // The write happens only when the value differs, so choosing the same index again
                // does not write the state. A null current value is always replaced.
                if (current == null || current.intValue() != index) {
                    mutableState.setValue(Integer.valueOf(index));
                }
                // The value is read back after the write, so function1 receives the index just
                // stored. For example, with the state null and index 2, the state becomes 2 and
                // function1 receives 2.
                Number number = (Integer) mutableState.getValue();
                if (number != null) {
                    function1.invoke(Integer.valueOf(number.intValue()));
                }
                return Unit.INSTANCE;
            case 1:
                Function1 callback = (Function1) this.target;
                MutableIntState mutableIntState = (MutableIntState) this.source;
                int selected = mutableIntState.getIntValue();
                int toggledIndex = this.index;
                // Tapping the selected entry again clears the selection
                mutableIntState.setIntValue(selected == toggledIndex ? -1 : toggledIndex);
                callback.invoke(Integer.valueOf(mutableIntState.getIntValue()));
                return Unit.INSTANCE;
            default:
                String serialName = (String) this.source;
                EnumDescriptor enumDescriptor = (EnumDescriptor) this.target;
                // Here index serves as the element count. getElementName is called for positions 0
                // through count minus 1, so count must not exceed the enum descriptor's element
                // count.
                int count = this.index;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[count];
                // Builds one descriptor per element, named serialName, a dot, and the entry of
                // enumDescriptor's element names at that position. A count of 0 yields an empty array. This
                // branch returns the array rather than Unit.
                for (int position = 0; position < count; position++) {
                    serialDescriptorArr[position] = SerialDescriptorsKt.buildSerialDescriptor(serialName + "." + enumDescriptor.getElementName(position), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return serialDescriptorArr;
        }
    }
}
