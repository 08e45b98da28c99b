/*
 * Runs one case-insensitive string comparison during class initialization; isPolyucsFlavor returns
 * that cached result.
 */
package com.garbeno.core.util;

import kotlin.text.StringsKt;

public final class FlavorExtensionsKt {
    private static final boolean polyucsFlavorEnabled;

    static {
        polyucsFlavorEnabled = StringsKt.equals("android", "polyucs", true);
    }
    public static final boolean isPolyucsFlavor() {
        return polyucsFlavorEnabled;
    }
}
