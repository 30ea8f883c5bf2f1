/*
 * Sends a node given to accept, with the stored object cast to the model type the selector names,
 * to a static method on that type. There are thirty branches. The held value is typed Object, so
 * nothing checks at construction that it matches the selector. A wrong pairing shows up only as a
 * ClassCastException when accept runs. Both fields are final, so an instance always dispatches the
 * same way.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the deserializer of the model type selected by index
final public class mp implements Consumer<Object> {
    /**
     * Must be an instance of the class that selector a names, because each branch casts it to that
     * class.
     */
    public final Object b;
    public final int a;
    public mp(Object value, int selector) {
        this.a = selector;
        this.b = value;
    }
    @Override
    public final void accept(final Object arg) {
        // Most branches call the type's c method, but some use another letter. For example,
        // selector 12 with an IpRange instance calls IpRange.a(b, node), and selector 12 with any
        // other type throws at the cast. The argument must also be a ParseNode.
        switch(a){
            case 0 -> {
                InternetExplorerMode.c((InternetExplorerMode)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                InvitationCollectionResponse.c((InvitationCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                // InviteParticipantsOperation is reached through f, not c.
                InviteParticipantsOperation.f((InviteParticipantsOperation)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                IosHomeScreenApp.c((IosHomeScreenApp)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 4 -> {
                IosHomeScreenFolder.c((IosHomeScreenFolder)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 5 -> {
                IosLobAppCollectionResponse.c((IosLobAppCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 6 -> {
                IosLobAppProvisioningConfigurationAssignment.c((IosLobAppProvisioningConfigurationAssignment)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 7 -> {
                IosManagedAppProtectionCollectionResponse.c((IosManagedAppProtectionCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 8 -> {
                // IosMobileAppIdentifier uses b.
                IosMobileAppIdentifier.b((IosMobileAppIdentifier)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 9 -> {
                IosStoreAppCollectionResponse.c((IosStoreAppCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 10 -> {
                IosUpdateDeviceStatusCollectionResponse.c((IosUpdateDeviceStatusCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 11 -> {
                IosVppAppCollectionResponse.c((IosVppAppCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 12 -> {
                IpRange.a((IpRange)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 13 -> {
                ItemActivityCollectionResponse.c((ItemActivityCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 14 -> {
                ItemActivityStatCollectionResponse.c((ItemActivityStatCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 15 -> {
                ItemAttachment.h((ItemAttachment)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 16 -> {
                LandingPageCollectionResponse.c((LandingPageCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 17 -> {
                LandingPageDetailCollectionResponse.c((LandingPageDetailCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 18 -> {
                LearningContentCollectionResponse.c((LearningContentCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 19 -> {
                LearningCourseActivityCollectionResponse.c((LearningCourseActivityCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 20 -> {
                LearningProviderCollectionResponse.c((LearningProviderCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 21 -> {
                // LearningSelfInitiatedCourse uses j.
                LearningSelfInitiatedCourse.j((LearningSelfInitiatedCourse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 22 -> {
                LicenseDetailsCollectionResponse.c((LicenseDetailsCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 23 -> {
                LinkedResourceCollectionResponse.c((LinkedResourceCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 24 -> {
                ListCollectionResponse.c((ListCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 25 -> {
                ListItemCollectionResponse.c((ListItemCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 26 -> {
                // ListItemVersion uses f, while the next branch for its collection response uses
                // c.
                ListItemVersion.f((ListItemVersion)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 27 -> {
                ListItemVersionCollectionResponse.c((ListItemVersionCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 28 -> {
                LocalizedNotificationMessageCollectionResponse.c((LocalizedNotificationMessageCollectionResponse)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                // Covers 29 and any out-of-range selector, calling LocateDeviceActionResult.f. The
                // held object must then be of that type.
                LocateDeviceActionResult.f((LocateDeviceActionResult)b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
