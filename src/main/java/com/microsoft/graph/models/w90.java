/*
 * Passes a parse node, with the SettingTemplateValue object fixed at construction, to one of five
 * static methods on that type. The final index chooses the method, so each instance always calls
 * the same one.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the SettingTemplateValue field helper picked by the index.
public final class w90 implements Consumer {
    public final int a;
    public final SettingTemplateValue b;
    public w90(SettingTemplateValue returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 3 calls SettingTemplateValue.e, while a = 4, a = 9 or any negative
        // index falls to the default and calls SettingTemplateValue.a.
        switch(a) {
            case 0:
                SettingTemplateValue.b(b, (ParseNode) value);
                break;
            case 1:
                SettingTemplateValue.c(b, (ParseNode) value);
                break;
            case 2:
                SettingTemplateValue.d(b, (ParseNode) value);
                break;
            case 3:
                SettingTemplateValue.e(b, (ParseNode) value);
                break;
            default:
                SettingTemplateValue.a(b, (ParseNode) value);
                break;
        }
    }
}
