/*
 * Two int resource identifiers for the Microsoft login title and message.
 */
package com.garbeno.loginmicrosoft;

public final class R$string {
    public static int microsoftLoginTitleId = 2132017632;
    public static int microsoftLoginMessageId = 2132017633;
}
