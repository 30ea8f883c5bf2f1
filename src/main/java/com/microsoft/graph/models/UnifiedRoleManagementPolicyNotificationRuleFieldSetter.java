/*
 * Couples a UnifiedRoleManagementPolicyNotificationRule with a field number. On every accept, it
 * casts the argument to a ParseNode and calls one of five static methods of the rule class with
 * the stored rule and that node. The rule reference is final, so all calls on one setter target
 * the same rule.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class UnifiedRoleManagementPolicyNotificationRuleFieldSetter implements java.util.function.Consumer {
    public UnifiedRoleManagementPolicyNotificationRuleFieldSetter(final UnifiedRoleManagementPolicyNotificationRule targetObject, final int selectedField) {
        selector = selectedField;
        rule = targetObject;
    }
    public final int selector;
    public final UnifiedRoleManagementPolicyNotificationRule rule;
    @Override
    public final void accept(final Object value) {
        // Explicit cases cover 0 to 3. Selector 4, and any int outside 0 to 3 such as 7 or -4,
        // runs e.
        switch (selector) {
            case 0: UnifiedRoleManagementPolicyNotificationRule.f(rule, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: UnifiedRoleManagementPolicyNotificationRule.h(rule, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: UnifiedRoleManagementPolicyNotificationRule.g(rule, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: UnifiedRoleManagementPolicyNotificationRule.d(rule, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: UnifiedRoleManagementPolicyNotificationRule.e(rule, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
