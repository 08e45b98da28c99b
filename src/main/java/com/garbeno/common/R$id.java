/*
 * Holds the view ID compose_view, which AcDialtoneSnackbarBinding looks up.
 */
package com.garbeno.common;

public final class R$id {
    public static int compose_view=0x7f0a0192;
}
