/*
 * Routes each accept call to a static method of the model type its key picks, passing the stored
 * object and the node, both cast at call time. The key and the object are fixed at construction,
 * so one instance always makes the same call. Keys 0 through 28 each name one type, and every
 * other int, negative or large, reaches SecureScoreCollectionResponse. The constructor takes a
 * plain Object, so nothing checks that the object matches its key until accept runs.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to a field handler of one of several model types;
 * the key selects the type and the handler, and the captured object is the target.
 */
public final class e50 implements Consumer {
	/**
	 * Selector fixed at construction that decides both the target type and the method letter used
	 * in accept; for example 22 picks Root.a, while 29 or -1 picks the default branch.
	 */
	public final int a;
	/**
	 * Target handed to the chosen static method; it is stored as Object, so its type is checked
	 * only by the cast inside accept.
	 */
	public final Object b;

	/**
	 * Parameters arrive as (object, key) but are stored as a = key and b = object; callers must
	 * pair each key with an object of the type that key names, for example key 9 with a
	 * RestorePointCollectionResponse.
	 */
	public e50(Object response, int key) {
		a = key;
		b = response;
	}

	/**
	 * Consumer is raw here, so accept takes Object; if node is not a ParseNode, or b is not the
	 * selected type, the cast throws ClassCastException and no method is called.
	 */
	@Override
	public void accept(Object node) {
		// A new type needs its own case, because a key such as 29 already reaches the default
		// branch and reusing it would quietly change which type receives the node.
		switch (a) {
			// Every CollectionResponse type in this switch is reached through a method named c,
			// while the other types use a, b, c, f or i, so each case must name its own type's
			// method rather than copy a neighbour's.
			case 0: com.microsoft.graph.models.RecycleBinItemCollectionResponse.c((com.microsoft.graph.models.RecycleBinItemCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: com.microsoft.graph.models.ReferenceCreate.a((com.microsoft.graph.models.ReferenceCreate) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: com.microsoft.graph.models.ReflectCheckInResponseCollectionResponse.c((com.microsoft.graph.models.ReflectCheckInResponseCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: com.microsoft.graph.models.RemoteAssistancePartnerCollectionResponse.c((com.microsoft.graph.models.RemoteAssistancePartnerCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: com.microsoft.graph.models.RemoteLockActionResult.f((com.microsoft.graph.models.RemoteLockActionResult) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 5: com.microsoft.graph.models.RequestorManager.b((com.microsoft.graph.models.RequestorManager) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 6: com.microsoft.graph.models.ResourceData.a((com.microsoft.graph.models.ResourceData) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 7: com.microsoft.graph.models.ResourceOperationCollectionResponse.c((com.microsoft.graph.models.ResourceOperationCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 8: com.microsoft.graph.models.ResourceSpecificPermissionGrantCollectionResponse.c((com.microsoft.graph.models.ResourceSpecificPermissionGrantCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 9: com.microsoft.graph.models.RestorePointCollectionResponse.c((com.microsoft.graph.models.RestorePointCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 10: com.microsoft.graph.models.RestoreSessionBaseCollectionResponse.c((com.microsoft.graph.models.RestoreSessionBaseCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 11: com.microsoft.graph.models.RestrictAccessActionBase.c((com.microsoft.graph.models.RestrictAccessActionBase) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 12: com.microsoft.graph.models.RichLongRunningOperationCollectionResponse.c((com.microsoft.graph.models.RichLongRunningOperationCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 13: com.microsoft.graph.models.RiskDetectionCollectionResponse.c((com.microsoft.graph.models.RiskDetectionCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 14: com.microsoft.graph.models.RiskyServicePrincipalCollectionResponse.c((com.microsoft.graph.models.RiskyServicePrincipalCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 15: com.microsoft.graph.models.RiskyServicePrincipalHistoryItemCollectionResponse.c((com.microsoft.graph.models.RiskyServicePrincipalHistoryItemCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 16: com.microsoft.graph.models.RiskyUserCollectionResponse.c((com.microsoft.graph.models.RiskyUserCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 17: com.microsoft.graph.models.RiskyUserHistoryItemCollectionResponse.c((com.microsoft.graph.models.RiskyUserHistoryItemCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 18: com.microsoft.graph.models.RoleAssignmentCollectionResponse.c((com.microsoft.graph.models.RoleAssignmentCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 19: com.microsoft.graph.models.RoleDefinitionCollectionResponse.c((com.microsoft.graph.models.RoleDefinitionCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 20: com.microsoft.graph.models.RoomCollectionResponse.c((com.microsoft.graph.models.RoomCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 21: com.microsoft.graph.models.RoomListCollectionResponse.c((com.microsoft.graph.models.RoomListCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 22: com.microsoft.graph.models.Root.a((com.microsoft.graph.models.Root) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 23: com.microsoft.graph.models.RotateBitLockerKeysDeviceActionResult.f((com.microsoft.graph.models.RotateBitLockerKeysDeviceActionResult) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			// SamlOrWsFedExternalDomainFederation is the only type here reached through a method
			// named i.
			case 24: com.microsoft.graph.models.SamlOrWsFedExternalDomainFederation.i((com.microsoft.graph.models.SamlOrWsFedExternalDomainFederation) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 25: com.microsoft.graph.models.SchedulingGroupCollectionResponse.c((com.microsoft.graph.models.SchedulingGroupCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 26: com.microsoft.graph.models.SchemaExtensionCollectionResponse.c((com.microsoft.graph.models.SchemaExtensionCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 27: com.microsoft.graph.models.ScopedRoleMembershipCollectionResponse.c((com.microsoft.graph.models.ScopedRoleMembershipCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 28: com.microsoft.graph.models.SectionGroupCollectionResponse.c((com.microsoft.graph.models.SectionGroupCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			// Default branch: any key outside 0 to 28 lands here instead of failing, and b is then
			// cast to SecureScoreCollectionResponse, which throws ClassCastException if b is of
			// another type.
			default: com.microsoft.graph.models.SecureScoreCollectionResponse.c((com.microsoft.graph.models.SecureScoreCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
