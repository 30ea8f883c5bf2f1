/*
 * Dispatches a parse node to one static method on one of thirty model types, and the operation
 * code decides both the type and the method. The target is stored as Object and cast to the chosen
 * type only inside accept, so one class can serve many targets. Callers must pair each target with
 * the code for its own type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ww implements Consumer {
    /**
     * The runtime class must match the cast in the branch that operation selects, or accept throws
     * ClassCastException before the method is reached. For example, an OmaSettingString stored
     * with code 5 fails the OmaSettingBoolean cast.
     */
    public final Object target;
    /**
     * Codes 0 to 28 each pick a type and method. Every other value goes to the default branch and
     * so needs an OnUserCreateStartExternalUsersSelfServiceSignUp target.
     */
    public final int operation;
    public ww(Object target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        // The node is cast first, so a node of the wrong type fails before the target's type is
        // checked.
        ParseNode node = (ParseNode) n;
        // Several branches share a method letter (a, c or e), but each is bound to its own cast.
        // Matching only the letter is not enough; the code must match the exact type of the
        // target.
        switch (operation) {
            case 0: NoTrainingNotificationSetting.e((NoTrainingNotificationSetting) target, node); break;
            case 1: NotebookCollectionResponse.c((NotebookCollectionResponse) target, node); break;
            case 2: NotificationMessageTemplateCollectionResponse.c((NotificationMessageTemplateCollectionResponse) target, node); break;
            case 3: OAuth2PermissionGrantCollectionResponse.c((OAuth2PermissionGrantCollectionResponse) target, node); break;
            case 4: OfferShiftRequestCollectionResponse.c((OfferShiftRequestCollectionResponse) target, node); break;
            case 5: OmaSettingBoolean.e((OmaSettingBoolean) target, node); break;
            case 6: OmaSettingDateTime.e((OmaSettingDateTime) target, node); break;
            case 7: OmaSettingFloatingPoint.e((OmaSettingFloatingPoint) target, node); break;
            case 8: OmaSettingInteger.e((OmaSettingInteger) target, node); break;
            case 9: OmaSettingString.e((OmaSettingString) target, node); break;
            case 10: OnAttributeCollectionHandler.a((OnAttributeCollectionHandler) target, node); break;
            case 11: OnAttributeCollectionListener.e((OnAttributeCollectionListener) target, node); break;
            case 12: OnAttributeCollectionStartHandler.a((OnAttributeCollectionStartHandler) target, node); break;
            case 13: OnAttributeCollectionStartListener.e((OnAttributeCollectionStartListener) target, node); break;
            case 14: OnAttributeCollectionSubmitHandler.a((OnAttributeCollectionSubmitHandler) target, node); break;
            case 15: OnAttributeCollectionSubmitListener.e((OnAttributeCollectionSubmitListener) target, node); break;
            case 16: OnAuthenticationMethodLoadStartExternalUsersSelfServiceSignUp.b((OnAuthenticationMethodLoadStartExternalUsersSelfServiceSignUp) target, node); break;
            case 17: OnAuthenticationMethodLoadStartHandler.a((OnAuthenticationMethodLoadStartHandler) target, node); break;
            case 18: OnAuthenticationMethodLoadStartListener.e((OnAuthenticationMethodLoadStartListener) target, node); break;
            case 19: OnEmailOtpSendListener.e((OnEmailOtpSendListener) target, node); break;
            case 20: OnInteractiveAuthFlowStartExternalUsersSelfServiceSignUp.b((OnInteractiveAuthFlowStartExternalUsersSelfServiceSignUp) target, node); break;
            case 21: OnInteractiveAuthFlowStartHandler.a((OnInteractiveAuthFlowStartHandler) target, node); break;
            case 22: OnInteractiveAuthFlowStartListener.e((OnInteractiveAuthFlowStartListener) target, node); break;
            case 23: OnOtpSendHandler.a((OnOtpSendHandler) target, node); break;
            case 24: OnPremisesDirectorySynchronizationCollectionResponse.c((OnPremisesDirectorySynchronizationCollectionResponse) target, node); break;
            case 25: OnPremisesSyncBehavior.c((OnPremisesSyncBehavior) target, node); break;
            case 26: OnTokenIssuanceStartCustomExtension.i((OnTokenIssuanceStartCustomExtension) target, node); break;
            case 27: OnTokenIssuanceStartHandler.a((OnTokenIssuanceStartHandler) target, node); break;
            case 28: OnTokenIssuanceStartListener.e((OnTokenIssuanceStartListener) target, node); break;
            // Reached by code 29 and by any out-of-range code.
            default: OnUserCreateStartExternalUsersSelfServiceSignUp.b((OnUserCreateStartExternalUsersSelfServiceSignUp) target, node); break;
        }
    }
}
