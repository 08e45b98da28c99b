/*
 * Models each row of the contacts search results as one of four sealed subtypes: a person contact,
 * a department, a channel or a group. Every subtype overrides viewId, so code holding the base
 * type can read it without knowing which case the row is.
 */
package com.garbeno.searchui.contacts.model

import kotlinx.collections.immutable.ImmutableList
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueryTextMatch

/**
 * A sealed class that represents a list item that could be a contact, a department, a channel or a group
 */
sealed class SearchContactUiModel {

    /**
     * Declared abstract, so each subtype must supply its own value through its constructor.
     */
    abstract val viewId: String

    /**
     * A person contact row, and the only case with labels, a job title and a non-null primary
     * number alongside the nullable phoneNumbers list.
     */
    data class SearchContactUIModel(
        override val viewId: String,
        val name: QueryTextMatch,
        val avatar: String?,
        val avatarSeed: String?,
        val canCall: Boolean,
        val isGroupContact: Boolean,
        val title: String,
        val primaryPhoneNumber: String,
        val phoneNumbers: ImmutableList<PhoneNumber>?,
        val presenceState: PresenceState?,
        val jobTitle: QueryTextMatch,
        val executives: ImmutableList<EAPairDisplayContact>?,
        val assistants: ImmutableList<EAPairDisplayContact>?,
        val labels: ImmutableList<String>,
        val contactMetaData: ContactMetadata,
    ) : SearchContactUiModel()

    /**
     * Shares the contact's call, presence and executive/assistant fields, but has a subtitle and
     * optional group name and style in place of title and labels.
     */
    data class DepartmentUIModel(
        override val viewId: String,
        val name: QueryTextMatch,
        val avatar: String?,
        val avatarSeed: String?,
        val canCall: Boolean,
        val phoneNumbers: ImmutableList<PhoneNumber>?,
        val presenceState: PresenceState?,
        val subtitle: String,
        val groupName: String?,
        val groupStyle: GroupStyle?,
        val executives: ImmutableList<EAPairDisplayContact>?,
        val assistants: ImmutableList<EAPairDisplayContact>?,
        val contactMetaData: ContactMetadata
    ) : SearchContactUiModel()

    /**
     * Uses ChannelMetadata rather than ContactMetadata and carries member count, privacy and an
     * optional owner key.
     */
    data class SearchChannelUIModel(
        override val viewId: String,
        val name: QueryTextMatch,
        val memberCount: Int,
        val ownerKey: String?,
        val isPrivate: Boolean,
        val channelMetaData: ChannelMetadata,
    ) : SearchContactUiModel()

    /**
     * Lists contactMetaData first, so positional arguments differ from the other cases.
     */
    data class SearchGroupUIModel(
        val contactMetaData: ContactMetadata,
        override val viewId: String,
        val name: QueryTextMatch,
    ) : SearchContactUiModel()
}
