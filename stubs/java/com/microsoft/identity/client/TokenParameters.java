// Stand-in for MSAL (com.microsoft.identity.client), which here could sign in only through a browser
// against the real identity service. See PublicClientApplication for how it signs in.
package com.microsoft.identity.client;

import java.util.List;

public abstract class TokenParameters {
    private final List<String> scopes;
    private final IAccount account;
    private final String authority;

    protected TokenParameters(Builder<?> builder) {
        scopes = builder.scopes;
        account = builder.account;
        authority = builder.authority;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public IAccount getAccount() {
        return account;
    }

    public String getAuthority() {
        return authority;
    }

    public abstract static class Builder<B extends Builder<B>> {
        private List<String> scopes;
        private IAccount account;
        private String authority;

        public B withScopes(List<String> scopes) {
            this.scopes = scopes;
            return self();
        }

        public B forAccount(IAccount account) {
            this.account = account;
            return self();
        }

        public B fromAuthority(String authority) {
            this.authority = authority;
            return self();
        }

        public abstract B self();

        public abstract TokenParameters build();
    }
}
