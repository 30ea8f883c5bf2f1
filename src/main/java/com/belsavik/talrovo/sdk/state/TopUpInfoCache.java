package com.belsavik.talrovo.sdk.state;

import com.belsavik.talrovo.sdk.internal.models.storedvalue.TopUpInfoInternal;

import java.util.HashMap;
import java.util.Map;

public class TopUpInfoCache {

    private final Map<String, TopUpInfoInternal> topUpInfos = new HashMap<>();

    public void addTopUpInfo(TopUpInfoInternal topUpInfo) {
        // One entry per top-up request id, and get returns null when there is none.
        topUpInfos.put(topUpInfo.requestId, topUpInfo);
    }

    public TopUpInfoInternal getTopUpInfo(String authenticationCredentialId) {
        return topUpInfos.get(authenticationCredentialId);
    }
}
