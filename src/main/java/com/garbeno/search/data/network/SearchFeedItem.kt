/*
 * Models one search feed entry decoded by kotlinx.serialization, with @SerialName mapping
 * snake_case JSON keys to properties and nested Contact and VoiceRecording records filling sender,
 * contact and recording.
 */
package com.garbeno.search.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The seven properties without defaults (key, contact_key, target_key, feed_key, feed_date,
 * feed_target, feed_type) must appear in the input or decoding throws; every other property
 * becomes null when its key is absent.
 */
@Serializable
data class SearchFeedItem(
    val key: String,
    val text: String? = null,
    @SerialName("sender_key") val senderKey: String? = null,
    @SerialName("contact_key") val contactKey: String,
    @SerialName("target_key") val targetKey: String,
    @SerialName("feed_key") val feedKey: String,
    @SerialName("feed_date") val feedDate: Long,
    @SerialName("feed_target") val feedTarget: String,
    @SerialName("feed_type") val feedType: String,
    @SerialName("feed_tags") val feedTags: Set<String>? = null,
    val category: String? = null,
    @SerialName("feed_parent_key") val feedParentKey: String? = null,
    val sender: Contact? = null,
    val contact: Contact? = null,
    @SerialName("transcription_text") val transcriptionText: String? = null,
    val recording: VoiceRecording? = null,
    val orientation: String? = null,
    val duration: Int? = null,
    @SerialName("is_voicemail") val isVoicemail: Boolean? = null,
    @SerialName("is_spam") val isSpam: Boolean? = null,
) {
    /**
     * Only key and type are required, so {"key":"a","type":"b"} decodes with every other property
     * null.
     */
    @Serializable
    data class Contact(
        val key: String,
        @SerialName("image_url") val imageUrl: String? = null,
        @SerialName("display_name") val displayName: String? = null,
        val presence: String? = null,
        val type: String,
        val phones: List<String>? = null,
        val privacy: String? = null,
        @SerialName("member_count") val memberCount: Int? = null,
        @SerialName("owner_key") val ownerKey: String? = null,
    )

    /**
     * All fields except transcription_text are required; duration and transcription_text also
     * exist, nullable, on the outer item, and nothing here relates the two copies.
     */
    @Serializable
    data class VoiceRecording(
        val id: String,
        @SerialName("recording_url") val recordingUrl: String,
        val duration: Int,
        @SerialName("transcription_text") val transcriptionText: String? = null,
    )
}
