/*
 * Holds a UnifiedRoleManagementPolicyRuleTarget and a fixed index, and each accept passes that
 * target and the incoming object, cast to ParseNode, to one of seven static methods of the class.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of UnifiedRoleManagementPolicyRuleTarget's field deserializers, chosen by index.
public final class lh0 implements java.util.function.Consumer {
	public final int a;

	public final UnifiedRoleManagementPolicyRuleTarget b;

	public lh0(final UnifiedRoleManagementPolicyRuleTarget target, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = target;
	}

	@Override
	public final void accept(final Object value) {
		// 0 to 5 map to a, g, b, f, d and c in that order; index 6 and any other value reach e. An
		// argument that is not a ParseNode throws ClassCastException in whichever branch is taken.
		switch (a) {
			case 0:
				UnifiedRoleManagementPolicyRuleTarget.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				UnifiedRoleManagementPolicyRuleTarget.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				UnifiedRoleManagementPolicyRuleTarget.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				UnifiedRoleManagementPolicyRuleTarget.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 4:
				UnifiedRoleManagementPolicyRuleTarget.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 5:
				UnifiedRoleManagementPolicyRuleTarget.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				UnifiedRoleManagementPolicyRuleTarget.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
