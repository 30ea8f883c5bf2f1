/*
 * Couples an EndUserNotificationSetting with a fixed field number. On every accept, it casts its
 * argument to a ParseNode and passes both to one of four static methods of that class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class EndUserNotificationSettingFieldSetter implements java.util.function.Consumer {
    public EndUserNotificationSettingFieldSetter(final EndUserNotificationSetting targetObject, final int selectedField) {
        selector = selectedField;
        setting = targetObject;
    }
    public final int selector;
    public final EndUserNotificationSetting setting;
    @Override
    public final void accept(final Object value) {
        // Selectors 0, 1 and 2 call b, d and c. Any other value, for instance 3 or 99, calls a.
        switch (selector) {
            case 0: EndUserNotificationSetting.b(setting, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: EndUserNotificationSetting.d(setting, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: EndUserNotificationSetting.c(setting, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: EndUserNotificationSetting.a(setting, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
