/*
 * Shared dispatcher that serves thirty model types from one class. The index fixed at construction
 * picks both the type the stored target is cast to and the static method of that type that
 * receives the accepted ParseNode. Because the target is held as a plain Object, the type system
 * cannot check that index and target belong together. A mismatch only shows up as a
 * ClassCastException when accept runs.
 */
package com.microsoft.graph.models;

public final class o0 implements java.util.function.Consumer {
    /**
     * Selects both the cast type and the method; 0 to 28 each name a specific type, and any other
     * value falls to ApiAuthenticationConfigurationBase.
     */
    public final int a;
    /**
     * Held as Object because its real type differs per case; it is cast again on each accept call.
     */
    public final Object b;

    public o0(Object target, int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }

    @Override
    public final void accept(Object value) {
        // Each call makes two casts, one for the target and one for the value. A wrong target for
        // this index, or a value that is not a ParseNode, therefore throws ClassCastException
        // before any model method runs.
        switch (a) {
            case 0:
                AccessReviewRecommendationInsightSetting.a((AccessReviewRecommendationInsightSetting) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                AccessReviewReviewerCollectionResponse.c((AccessReviewReviewerCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                AccessReviewScheduleDefinitionCollectionResponse.c((AccessReviewScheduleDefinitionCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                // With index 3 the target must be an AccessReviewScope; accept casts b to that
                // type and calls its static a with the node.
                AccessReviewScope.a((AccessReviewScope) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 4:
                AccessReviewStageCollectionResponse.c((AccessReviewStageCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 5:
                ActivitiesContainer.c((ActivitiesContainer) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 6:
                ActivityBasedTimeoutPolicyCollectionResponse.c((ActivityBasedTimeoutPolicyCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 7:
                ActivityHistoryItemCollectionResponse.c((ActivityHistoryItemCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 8:
                AddressBookAccountTargetContent.c((AddressBookAccountTargetContent) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 9:
                AdminMicrosoft365Apps.c((AdminMicrosoft365Apps) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 10:
                AdminReportSettings.c((AdminReportSettings) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 11:
                AdministrativeUnitCollectionResponse.c((AdministrativeUnitCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 12:
                AgreementAcceptanceCollectionResponse.c((AgreementAcceptanceCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 13:
                AgreementCollectionResponse.c((AgreementCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 14:
                // Many collection-response cases call a method named c, but the letter differs by
                // type: j for the agreement file types, n for the custom configurations, f and b
                // elsewhere. Each case's call must stay exactly as written.
                AgreementFile.j((AgreementFile) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 15:
                AgreementFileLocalization.j((AgreementFileLocalization) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 16:
                AgreementFileLocalizationCollectionResponse.c((AgreementFileLocalizationCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 17:
                AgreementFileVersionCollectionResponse.c((AgreementFileVersionCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 18:
                AiUser.c((AiUser) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 19:
                AlertCollectionResponse.c((AlertCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 20:
                AllowedValue.c((AllowedValue) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 21:
                AllowedValueCollectionResponse.c((AllowedValueCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 22:
                AndroidCustomConfiguration.n((AndroidCustomConfiguration) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 23:
                AndroidLobAppCollectionResponse.c((AndroidLobAppCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 24:
                AndroidManagedAppProtectionCollectionResponse.c((AndroidManagedAppProtectionCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 25:
                AndroidMobileAppIdentifier.b((AndroidMobileAppIdentifier) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 26:
                AndroidStoreAppCollectionResponse.c((AndroidStoreAppCollectionResponse) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 27:
                AndroidWorkProfileCustomConfiguration.n((AndroidWorkProfileCustomConfiguration) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 28:
                AnonymousGuestConversationMember.f((AnonymousGuestConversationMember) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 29 and every index outside 0 to 28 land here. A stray index therefore produces
            // a cast to ApiAuthenticationConfigurationBase, which fails unless the target happens
            // to be one.
            default:
                ApiAuthenticationConfigurationBase.a((ApiAuthenticationConfigurationBase) b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
