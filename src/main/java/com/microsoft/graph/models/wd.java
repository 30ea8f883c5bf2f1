/*
 * Dispatches a parse node to a static method on one of thirty model classes. Unlike consumers
 * built around a single model type, it keeps the target as a plain Object and casts it to the
 * class that belongs to the chosen case. The index and the target's real class must therefore
 * agree, and nothing in the constructor checks that they do. Each call to accept runs one method
 * with the stored target and the incoming node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the field helper of the model type picked by the index.
public final class wd implements Consumer {
    /**
     * Cases exist for 0 to 28. Every other value, negative ones included, uses the default branch
     * and so requires a DeletedItemContainer target.
     */
    public final int a;
    /**
     * Declared as Object so that one class can serve thirty unrelated model types. Its real class
     * must match the type named in the case that a selects.
     */
    public final Object b;
    public wd(Object returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 18 with a DaylightTimeZoneOffset target calls DaylightTimeZoneOffset.g.
        // The same a = 18 with a DayNoteCollectionResponse target throws ClassCastException at the
        // cast of b, before the value is cast and before any method runs. The method letter
        // differs per class (c, d, h, a, g or f), so a new case must use the right one for its
        // type.
        switch(a) {
            case 0:
                // Java evaluates arguments left to right, so a wrong target type fails here first.
                // A null b passes its cast, and the method receives null.
                ConversationThreadCollectionResponse.c((ConversationThreadCollectionResponse) b, (ParseNode) value);
                break;
            case 1:
                CopilotAdmin.c((CopilotAdmin) b, (ParseNode) value);
                break;
            case 2:
                CopilotAdminSetting.c((CopilotAdminSetting) b, (ParseNode) value);
                break;
            case 3:
                CrossTenantAccessPolicyConfigurationPartnerCollectionResponse.c((CrossTenantAccessPolicyConfigurationPartnerCollectionResponse) b, (ParseNode) value);
                break;
            case 4:
                CrossTenantAccessPolicyTenantRestrictions.d((CrossTenantAccessPolicyTenantRestrictions) b, (ParseNode) value);
                break;
            case 5:
                CustomAuthenticationExtension.h((CustomAuthenticationExtension) b, (ParseNode) value);
                break;
            case 6:
                CustomAuthenticationExtensionCollectionResponse.c((CustomAuthenticationExtensionCollectionResponse) b, (ParseNode) value);
                break;
            case 7:
                CustomCalloutExtensionCollectionResponse.c((CustomCalloutExtensionCollectionResponse) b, (ParseNode) value);
                break;
            case 8:
                CustomExtensionAuthenticationConfiguration.a((CustomExtensionAuthenticationConfiguration) b, (ParseNode) value);
                break;
            case 9:
                CustomExtensionBehaviorOnError.a((CustomExtensionBehaviorOnError) b, (ParseNode) value);
                break;
            case 10:
                CustomExtensionData.a((CustomExtensionData) b, (ParseNode) value);
                break;
            case 11:
                CustomExtensionEndpointConfiguration.a((CustomExtensionEndpointConfiguration) b, (ParseNode) value);
                break;
            case 12:
                CustomExtensionStageSettingCollectionResponse.c((CustomExtensionStageSettingCollectionResponse) b, (ParseNode) value);
                break;
            case 13:
                CustomSecurityAttributeDefinitionCollectionResponse.c((CustomSecurityAttributeDefinitionCollectionResponse) b, (ParseNode) value);
                break;
            case 14:
                CustomSecurityAttributeValue.a((CustomSecurityAttributeValue) b, (ParseNode) value);
                break;
            case 15:
                DataPolicyOperationCollectionResponse.c((DataPolicyOperationCollectionResponse) b, (ParseNode) value);
                break;
            case 16:
                DataSecurityAndGovernance.c((DataSecurityAndGovernance) b, (ParseNode) value);
                break;
            case 17:
                DayNoteCollectionResponse.c((DayNoteCollectionResponse) b, (ParseNode) value);
                break;
            case 18:
                DaylightTimeZoneOffset.g((DaylightTimeZoneOffset) b, (ParseNode) value);
                break;
            case 19:
                DefaultManagedAppProtectionCollectionResponse.c((DefaultManagedAppProtectionCollectionResponse) b, (ParseNode) value);
                break;
            case 20:
                DelegatedAdminAccessAssignmentCollectionResponse.c((DelegatedAdminAccessAssignmentCollectionResponse) b, (ParseNode) value);
                break;
            case 21:
                DelegatedAdminCustomerCollectionResponse.c((DelegatedAdminCustomerCollectionResponse) b, (ParseNode) value);
                break;
            case 22:
                DelegatedAdminRelationshipCollectionResponse.c((DelegatedAdminRelationshipCollectionResponse) b, (ParseNode) value);
                break;
            case 23:
                DelegatedAdminRelationshipOperationCollectionResponse.c((DelegatedAdminRelationshipOperationCollectionResponse) b, (ParseNode) value);
                break;
            case 24:
                DelegatedAdminRelationshipRequestCollectionResponse.c((DelegatedAdminRelationshipRequestCollectionResponse) b, (ParseNode) value);
                break;
            case 25:
                DelegatedAdminServiceManagementDetailCollectionResponse.c((DelegatedAdminServiceManagementDetailCollectionResponse) b, (ParseNode) value);
                break;
            case 26:
                DelegatedPermissionClassificationCollectionResponse.c((DelegatedPermissionClassificationCollectionResponse) b, (ParseNode) value);
                break;
            case 27:
                // Unlike most cases here, which call c, this type uses f.
                DeleteUserFromSharedAppleDeviceActionResult.f((DeleteUserFromSharedAppleDeviceActionResult) b, (ParseNode) value);
                break;
            case 28:
                DeletedChatCollectionResponse.c((DeletedChatCollectionResponse) b, (ParseNode) value);
                break;
            default:
                // Reached for a = 29 and for any other index without a case, such as 30 or -1. A
                // target of a different class then fails with ClassCastException.
                DeletedItemContainer.c((DeletedItemContainer) b, (ParseNode) value);
                break;
        }
    }
}
