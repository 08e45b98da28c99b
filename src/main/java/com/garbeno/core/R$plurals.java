/*
 * Holds integer plurals identifiers for counted items such as attachments, calls, messages, missed
 * items, participants and unread items.
 */
package com.garbeno.core;

public final class R$plurals {
  public static int attachmentCountPlural = 2131886104;

  public static int callCountPlural = 2131886103;

  public static int messageCountPlural = 2131886082;

  public static int missedCountPlural = 2131886081;

  public static int participantCountPlural = 2131886102;

  public static int unreadCountPlural = 2131886080;
}
