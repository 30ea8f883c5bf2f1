package com.azure.core.util.builder;

import com.azure.core.http.policy.RetryPolicy;
import com.azure.core.util.logging.ClientLogger;

/**
 * Has no members, so loading the class only runs the static block.
 */
public final class ClientBuilderUtil {
    static {
        // Both instances are created but not kept.
        new ClientLogger(ClientBuilderUtil.class.getName());
        new RetryPolicy();
    }
}
