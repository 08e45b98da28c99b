/*
 * Stateless LoginStatus singleton; the private constructor keeps INSTANCE the only instance.
 */
package com.garbeno.login.presentation;

public final class Cancelled extends LoginStatus {
    public static final Cancelled INSTANCE = new Cancelled();

    private Cancelled() {
        super(null);
    }
}
