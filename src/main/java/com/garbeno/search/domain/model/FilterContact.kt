/*
 * Models the contacts a search can be filtered by as a sealed hierarchy, so a when over User,
 * Department, Group, Channel and Local needs no else branch; every variant has only the key in
 * common, and its name fields are nullable.
 */
package com.garbeno.search.domain.model

import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber

/** Represents contacts that can be selected as filters in search. */
sealed class FilterContact {
  /**
   * The only property callers can read without checking which subtype they hold.
   */
  abstract val key: String

  data class User(
    override val key: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val primaryPhone: PhoneNumber?,
    val imageUrl: String?,
  ) : FilterContact()

  /**
   * Same fields as Group plus an optional GroupStyle.
   */
  data class Department(
    override val key: String,
    val displayName: String?,
    val primaryPhone: PhoneNumber?,
    val groupStyle: GroupStyle?,
  ) : FilterContact()

  data class Group(
    override val key: String,
    val displayName: String?,
    val primaryPhone: PhoneNumber?,
  ) : FilterContact()

  /**
   * The only variant with no phone number; privacy is required.
   */
  data class Channel(
    override val key: String,
    val displayName: String?,
    val privacy: ChannelPrivacy,
  ) : FilterContact()

  /**
   * Same name and phone fields as User, but without an image URL.
   */
  data class Local(
    override val key: String,
    val firstName: String?,
    val lastName: String?,
    val displayName: String?,
    val primaryPhone: PhoneNumber?,
  ) : FilterContact()
}
