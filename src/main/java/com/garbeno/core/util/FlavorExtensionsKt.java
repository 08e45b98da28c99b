package com.garbeno.core.util;

import sdk.pendo.io.ok.o;

public final class FlavorExtensionsKt {
    private static final boolean polyucsFlavorEnabled;

    static {
        // Evaluated once when the class loads, so isPolyucsFlavor always returns that same result.
        polyucsFlavorEnabled = o.O("android", "polyucs", true);
    }
    public static final boolean isPolyucsFlavor() {
        return polyucsFlavorEnabled;
    }
}
