package com.fenlenor.presto.android.consumerapp.firebaseEventsLogging

/**
 * Each constant tags one sign-in path; NoLoginEvent is the catch-all for any other path.
 */
enum class LoginFirebaseEventEnum {
    PhysicalCCAnonymousFirebaseEvent,   /* Physical Card not linked scenario */
    RegisteredUserFirebaseEvent,        /* Registered User Flow */
    BiometricRegisteredUserFirebaseEvent,        /* Biometric Registered User Flow */
    ContactlessFirebaseEvent,           /* Contactless CC flow */
    VCAnonymousFirebaseEvent,            /* VC Anonymous Account */
    NoLoginEvent                        /* To cover the other scenarios */
}
