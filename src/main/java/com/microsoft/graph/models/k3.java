/*
 * Serves as a ParsableFactory whose create method builds an object of one of thirty model types,
 * chosen by the selector fixed at construction. Unlike the Consumer classes beside it, it binds no
 * target object. create only forwards the incoming node to the chosen type's static
 * createFromDiscriminatorValue and returns what that yields. Kiota's ParseNode takes such a
 * factory when it reads nested objects or collections of objects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

public final class k3 implements ParsableFactory {
    // index of the type to create
    public final int a;

    /**
     * Accepts any int; values that have no case of their own fall to the default branch in create.
     */
    public k3(int selector) {
        this.a = selector;
    }



    /**
     * The declared result is only Parsable. Selector 2, for example, returns whatever
     * AppRole.createFromDiscriminatorValue builds from the node.
     */
    @Override
    public final Parsable create(final ParseNode node) {
        switch (a) {
            case 0: return TokenIssuancePolicy.createFromDiscriminatorValue(node);
            case 1: return RequiredResourceAccess.createFromDiscriminatorValue(node);
            case 2: return AppRole.createFromDiscriminatorValue(node);
            case 3: return PublicClientApplication.createFromDiscriminatorValue(node);
            case 4: return WebApplication.createFromDiscriminatorValue(node);
            case 5: return RequestSignatureVerification.createFromDiscriminatorValue(node);
            case 6: return SpaApplication.createFromDiscriminatorValue(node);
            case 7: return ServicePrincipalLockConfiguration.createFromDiscriminatorValue(node);
            case 8: return ApiApplication.createFromDiscriminatorValue(node);
            case 9: return Certification.createFromDiscriminatorValue(node);
            case 10: return ParentalControlSettings.createFromDiscriminatorValue(node);
            case 11: return AddIn.createFromDiscriminatorValue(node);
            case 12: return UnifiedApprovalStage.createFromDiscriminatorValue(node);
            case 13: return AssociatedTeamInfo.createFromDiscriminatorValue(node);
            case 14: return AttachmentBase.createFromDiscriminatorValue(node);
            case 15: return AttachmentSession.createFromDiscriminatorValue(node);
            case 16: return AttackSimulationOperation.createFromDiscriminatorValue(node);
            case 17: return AttackSimulationUser.createFromDiscriminatorValue(node);
            case 18: return Payload.createFromDiscriminatorValue(node);
            case 19: return EndUserNotification.createFromDiscriminatorValue(node);
            case 20: return SimulationAutomation.createFromDiscriminatorValue(node);
            case 21: return Simulation.createFromDiscriminatorValue(node);
            case 22: return LoginPage.createFromDiscriminatorValue(node);
            case 23: return LandingPage.createFromDiscriminatorValue(node);
            case 24: return Training.createFromDiscriminatorValue(node);
            case 25: return UserTrainingStatusInfo.createFromDiscriminatorValue(node);
            case 26: return AttendanceInterval.createFromDiscriminatorValue(node);
            case 27: return VirtualEventExternalRegistrationInformation.createFromDiscriminatorValue(node);
            case 28: return ResponseStatus.createFromDiscriminatorValue(node);
            // Selector 29 and any unlisted value, negatives included, return the object that
            // AttendeeBase.createFromDiscriminatorValue builds, so a wrong index yields the wrong
            // type rather than an error at this point.
            default: return AttendeeBase.createFromDiscriminatorValue(node);
        }
    }


}
