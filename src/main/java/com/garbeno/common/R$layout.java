/*
 * Holds layout identifiers, and the two snackbar layouts are inflated by their matching bindings.
 */
package com.garbeno.common;

public final class R$layout {
    public static int ac_dialpad_snackbar=0x7f0d001c;

    public static int ac_dialtone_snackbar=0x7f0d001d;

    public static int layout_7f0d0024=0x7f0d0024;
}
