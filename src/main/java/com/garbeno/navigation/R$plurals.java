/*
 * Int identifiers for two plural strings: section counts and unread counts.
 */
package com.garbeno.navigation;

public final class R$plurals {
    public static int sectionCountPlural = 2131886108;
    public static int unreadCountPlural = 2131886109;
}
