// Stand-in for Play services' com.google.android.gms.common.api.Scope (play-services-base is not
// served by Maven Central): an OAuth scope named by its URI.
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
