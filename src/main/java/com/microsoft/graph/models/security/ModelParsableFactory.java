/*
 * Creates model instances for Kiota parsing. Each factory is fixed to one selector, and create
 * passes the given ParseNode to the createFromDiscriminatorValue method of the model class that
 * selector names, returning its result. Unlike the field consumers in this package, it holds no
 * target object, only the int, so one instance can produce any number of objects. Thirty model
 * classes are reachable, from HostPort at 0 to RetentionLabel as the default.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.Parsable;
import com.microsoft.kiota.serialization.ParsableFactory;
import com.microsoft.kiota.serialization.ParseNode;

/** A helper class to expose Parsable classes deserialization logic. */
public final class ModelParsableFactory implements ParsableFactory {
    /**
     * The only state; final, so a given factory always calls the same createFromDiscriminatorValue
     * method.
     */
    public final int caseIndex;

    /**
     * No range check; every int is accepted.
     */
    public ModelParsableFactory(final int caseIndexParam) {
        caseIndex = caseIndexParam;
    }
    
    /**
     * Returns whatever the chosen createFromDiscriminatorValue returns; the node is not read here,
     * only passed on.
     */
    @Override
    public final Parsable create(final ParseNode node) {
        switch (caseIndex) {
            case 0: return HostPort.createFromDiscriminatorValue(node);
            case 1: return HostPair.createFromDiscriminatorValue(node);
            case 2: return HostComponent.createFromDiscriminatorValue(node);
            case 3: return HostTracker.createFromDiscriminatorValue(node);
            case 4: return HostCookie.createFromDiscriminatorValue(node);
            case 5: return Host.createFromDiscriminatorValue(node);
            case 6: return DeviceEvidence.createFromDiscriminatorValue(node);
            case 7: return SslCertificate.createFromDiscriminatorValue(node);
            case 8: return HostPortBanner.createFromDiscriminatorValue(node);
            case 9: return HostPortComponent.createFromDiscriminatorValue(node);
            case 10: return HostReputationRule.createFromDiscriminatorValue(node);
            case 11: return HostSslCertificatePort.createFromDiscriminatorValue(node);
            case 12: return SinglePropertySchema.createFromDiscriminatorValue(node);
            case 13: return HuntingRowResult.createFromDiscriminatorValue(node);
            case 14: return Sensor.createFromDiscriminatorValue(node);
            case 15: return Artifact.createFromDiscriminatorValue(node);
            case 16: return IntelligenceProfileCountryOrRegionOfOrigin.createFromDiscriminatorValue(node);
            case 17: return IntelligenceProfileIndicator.createFromDiscriminatorValue(node);
            case 18: return IntelligenceProfile.createFromDiscriminatorValue(node);
            case 19: return NicEvidence.createFromDiscriminatorValue(node);
            case 20: return UrlEvidence.createFromDiscriminatorValue(node);
            case 21: return AutonomousSystem.createFromDiscriminatorValue(node);
            case 22: return GeoLocation.createFromDiscriminatorValue(node);
            case 23: return KubernetesNamespaceEvidence.createFromDiscriminatorValue(node);
            case 24: return KubernetesClusterEvidence.createFromDiscriminatorValue(node);
            case 25: return KubernetesServiceAccountEvidence.createFromDiscriminatorValue(node);
            case 26: return KubernetesControllerEvidence.createFromDiscriminatorValue(node);
            case 27: return ContainerEvidence.createFromDiscriminatorValue(node);
            case 28: return KubernetesServicePort.createFromDiscriminatorValue(node);
            // Any index outside 0 to 28, for example 29 or -1, builds through RetentionLabel.
            default: return RetentionLabel.createFromDiscriminatorValue(node);
        }
    }
}
