/*
 * Routes one parse node to a static method on one of thirty model classes, picked by an integer
 * stored when the object is built. An instance pairs a target object with an index. accept
 * switches on the index, casts the target to that case's class, and passes the target and the node
 * to that class's static method. Both fields are final, so the route is fixed at construction and
 * accept reads no other state.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to one of several model field readers, chosen by index.
public final class qk implements Consumer<ParseNode> {
    /**
     * Selects the branch in accept. Values 0 to 28 pick named cases, and every other int, negative
     * ones included, lands in default.
     */
    public final int a;
    /**
     * Held as Object so that one class can serve thirty unrelated model types. Its runtime class
     * must match the case its index selects, or the cast in accept throws ClassCastException.
     */
    public final Object b;
    /**
     * Takes the target first and the index second, the reverse of the field order. Neither
     * argument is checked, so a mismatched pair is built without complaint and fails only when
     * accept runs.
     */
    public qk(final Object target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode value) {
        // Example: new qk(identity, 6).accept(node) runs case 6 and calls
        // EmailIdentity.d((EmailIdentity) identity, node). Built with 29 or -5 instead, the same
        // call takes the default branch.
        switch(this.a) {
            case 0:
                // The method letter depends on the class: every CollectionResponse case here calls
                // c, while the others call a, d, g or m. A new case must name its own class's
                // method rather than copy a neighbour's.
                EducationSubmissionRecipient.a((EducationSubmissionRecipient)b, value);
                break;
            case 1:
                EducationSubmissionResourceCollectionResponse.c((EducationSubmissionResourceCollectionResponse)b, value);
                break;
            case 2:
                EducationUserCollectionResponse.c((EducationUserCollectionResponse)b, value);
                break;
            case 3:
                EducationWordResource.g((EducationWordResource)b, value);
                break;
            case 4:
                EmailAuthenticationMethod.c((EmailAuthenticationMethod)b, value);
                break;
            case 5:
                EmailAuthenticationMethodCollectionResponse.c((EmailAuthenticationMethodCollectionResponse)b, value);
                break;
            case 6:
                EmailIdentity.d((EmailIdentity)b, value);
                break;
            case 7:
                EmployeeExperienceUser.c((EmployeeExperienceUser)b, value);
                break;
            case 8:
                EndUserNotificationCollectionResponse.c((EndUserNotificationCollectionResponse)b, value);
                break;
            case 9:
                EndUserNotificationDetailCollectionResponse.c((EndUserNotificationDetailCollectionResponse)b, value);
                break;
            case 10:
                EndpointCollectionResponse.c((EndpointCollectionResponse)b, value);
                break;
            case 11:
                EngagementAsyncOperationCollectionResponse.c((EngagementAsyncOperationCollectionResponse)b, value);
                break;
            case 12:
                EngagementConversationMessageCollectionResponse.c((EngagementConversationMessageCollectionResponse)b, value);
                break;
            case 13:
                EngagementConversationMessageReactionCollectionResponse.c((EngagementConversationMessageReactionCollectionResponse)b, value);
                break;
            case 14:
                EngagementConversationQuestionMessage.m((EngagementConversationQuestionMessage)b, value);
                break;
            case 15:
                EnrollmentConfigurationAssignment.c((EnrollmentConfigurationAssignment)b, value);
                break;
            case 16:
                EnrollmentConfigurationAssignmentCollectionResponse.c((EnrollmentConfigurationAssignmentCollectionResponse)b, value);
                break;
            case 17:
                EventCollectionResponse.c((EventCollectionResponse)b, value);
                break;
            case 18:
                EventMessageDetail.a((EventMessageDetail)b, value);
                break;
            case 19:
                ExchangeProtectionPolicyCollectionResponse.c((ExchangeProtectionPolicyCollectionResponse)b, value);
                break;
            case 20:
                ExchangeRestoreSessionCollectionResponse.c((ExchangeRestoreSessionCollectionResponse)b, value);
                break;
            case 21:
                ExtensionCollectionResponse.c((ExtensionCollectionResponse)b, value);
                break;
            case 22:
                ExtensionPropertyCollectionResponse.c((ExtensionPropertyCollectionResponse)b, value);
                break;
            case 23:
                ExternalUsersSelfServiceSignUpEventsFlowCollectionResponse.c((ExternalUsersSelfServiceSignUpEventsFlowCollectionResponse)b, value);
                break;
            case 24:
                FeatureRolloutPolicyCollectionResponse.c((FeatureRolloutPolicyCollectionResponse)b, value);
                break;
            case 25:
                FederatedIdentityCredentialCollectionResponse.c((FederatedIdentityCredentialCollectionResponse)b, value);
                break;
            case 26:
                Fido2AuthenticationMethodCollectionResponse.c((Fido2AuthenticationMethodCollectionResponse)b, value);
                break;
            case 27:
                Fido2CombinationConfiguration.d((Fido2CombinationConfiguration)b, value);
                break;
            case 28:
                FileStorageContainerCollectionResponse.c((FileStorageContainerCollectionResponse)b, value);
                break;
            // Catches 29 and every index outside 0 to 28, so an unexpected index never throws for
            // being out of range. A target of another class still fails at this cast.
            default:
                FilterOperatorSchemaCollectionResponse.c((FilterOperatorSchemaCollectionResponse)b, value);
                break;
        }
    }
}
