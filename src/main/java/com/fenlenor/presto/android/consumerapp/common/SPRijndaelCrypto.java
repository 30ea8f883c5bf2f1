/*
 * Registers the Bouncy Castle JCA provider at top preference when this class first initializes.
 */
package com.fenlenor.presto.android.consumerapp.common;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SPRijndaelCrypto {

    static {

        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }
}
