// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A signed-in account: the claims of its ID token, with one tenant profile holding the same claims. */
public class MultiTenantAccount implements IAccount {
    private final String id;
    private final String authority;
    private final String username;
    private final String idToken;
    private final HashMap<String, Object> claims;

    MultiTenantAccount(String id, String authority, String username, String idToken, Map<String, Object> claims) {
        this.id = id;
        this.authority = authority;
        this.username = username;
        this.idToken = idToken;
        this.claims = new HashMap<>(claims);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getAuthority() {
        return authority;
    }

    @Override
    public String getIdToken() {
        return idToken;
    }

    @Override
    public Map<String, ?> getClaims() {
        return claims;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getTenantId() {
        Object tid = claims.get("tid");
        return tid == null ? null : tid.toString();
    }

    public Map<String, ITenantProfile> getTenantProfiles() {
        return Collections.singletonMap(getTenantId(), new TenantProfile(this));
    }

    private static final class TenantProfile extends MultiTenantAccount implements ITenantProfile {
        TenantProfile(MultiTenantAccount account) {
            super(account.id, account.authority, account.username, account.idToken, account.claims);
        }
    }
}
