/*
 * Holds five non-final static int fields carrying plurals resource identifiers for this package.
 */
package com.garbeno.wrapup;

public final class R$plurals {

    public static int plurals_7f12001f=2131886111;

    public static int plurals_7f120020=2131886112;

    public static int plurals_7f120021=2131886113;

    public static int plurals_7f120022=2131886114;

    public static int plurals_7f120023=2131886115;
}
