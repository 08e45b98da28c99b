/*
 * Lists the filters for selecting contact sets, each carrying a lowercase string in value.
 */
package com.garbeno.core.data.network.model

/** Filters for specifying contact sets. */
public enum class ContactFilter(
  public val value: String
) {
  /**
   * Every value is the constant's name in lowercase. Keep that pairing when adding a constant,
   * since value, not the enum name, is the string the field exposes.
   */
  ALL("all"),
  ALPHABETICAL("alphabetical"),
  BLOCKED("blocked"),
  CALL_FREQUENT("call_frequent"),
  CHANNELS("channels"),
  COOPERATORS("cooperators"),
  DIRECTORY("directory"),
  DOMAIN("domain"),
  FAVORITE("favorite"),
  FIRST_LETTER("first_letter"),
  FREQUENT("frequent"),
  FTS("fts"),
  GOOGLE("google"),
  GROUP("group"),
  MEMBER("member"),
  MESSAGES("messages"),
  OPERATOR("operator"),
  OPERATORS("operators"),
  RECENT("recent"),
  REMOTE("remote"),
  ROOM("room"),
  ROUTING_GROUPS("routing_groups"),
  SHARED_CONTACTS("shared_contacts"),
  TARGET("target"),
  TRAINEES("trainees"),
  TRANSFER_FREQUENT("transfer_frequent"),
  UNREAD("unread"),
  USER("user"),
}
