/*
 * Lists five string resource IDs as non-final public static ints, so code can reassign them.
 */
package com.garbeno.search;

public final class R$string {
    public static int searchStringId1 = 2132017256;
    public static int searchStringId2 = 2132017542;
    public static int searchStringId3 = 2132017663;
    public static int searchStringId4 = 2132017664;
    public static int searchStringId5 = 2132017665;
}
