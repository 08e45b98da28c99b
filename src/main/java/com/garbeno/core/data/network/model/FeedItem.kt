/*
 * Models one feed item as the API's JSON carries it and maps it onto the store's FeedItem row.
 * asStoreModel flattens nested values: fax_details becomes five fax columns, recording becomes its
 * id, and owner becomes its display name. It also replaces absent values with store defaults. For
 * example, feedDate takes feed_date, else date, else 0, so feed_date absent with date 1700 gives
 * 1700, and both absent give 0. Likewise has_recap null gives false, and tags ["flag"] give
 * isFlagged true. The nested TransferContact converts itself, and the companion lists the keys the
 * group inbox asks for.
 */
package com.garbeno.core.data.network.model

import com.garbeno.core.data.store.model.RichMedia
import com.garbeno.core.data.store.model.FeedItem as StoreFeedItem
import com.garbeno.core.data.store.model.TransferContact as StoreTransferContact
import com.squareup.moshi.JsonClass

/**
 * A feed item as the API sends it (snake_case keys, read and written by the checked-in
 * FeedItemJsonAdapter, whose constructor call and key list give the order and types here).
 * feed_key, feed_target and target_key are required; every other key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class FeedItem(
    val caller_id_verification: String? = null,
    val category: String? = null,
    val contact_id: String? = null,
    val contact_key: String? = null,
    val date: Long? = null,
    val date_edited: Long? = null,
    val date_modified: Long? = null,
    val date_replied: Long? = null,
    val details: FeedItemDetails? = null,
    val delivery_method: String? = null,
    val delivery_result_code: String? = null,
    val delivery_result_link: String? = null,
    val direction: String? = null,
    val display_entry_point: String? = null,
    val display_external_endpoint: String? = null,
    val duration: Long? = null,
    val entry_point_call_id: Long? = null,
    val entry_point_target_key: String? = null,
    val fax_details: FaxDetails? = null,
    val fax_url: String? = null,
    val feed_date: Long? = null,
    val feed_key: String,
    val feed_parent_key: String? = null,
    val feed_tags: List<String>? = null,
    val feed_target: String,
    val feed_type: String? = null,
    val from_phone: String? = null,
    val has_recap: Boolean? = null,
    val has_summary: Boolean? = null,
    val id: Long? = null,
    val image_url: String? = null,
    val internal_endpoint: String? = null,
    val key: String? = null,
    val last_delivery_status: String? = null,
    val message_id: Long? = null,
    val mms_details: MmsDetails? = null,
    val mms_url: String? = null,
    val num_replies: Long? = null,
    val num_users: Long? = null,
    val operator_target: OperatorTarget? = null,
    val orientation: String? = null,
    val owner: Contact? = null,
    val owner_key: String? = null,
    val request_timestamp: Long? = null,
    val reactions: Map<String, Reaction>? = null,
    val recent_contacts: List<String>? = null,
    val recent_ids: List<Long>? = null,
    val recording: Recording? = null,
    val rich_media: List<RichMedia>? = null,
    val sender: Sender? = null,
    val sender_display_name: String? = null,
    val sender_key: String? = null,
    val sender_short_key: String? = null,
    val system_action: String? = null,
    val target_key: String,
    val text: String? = null,
    val transfer_to: String? = null,
    val transferred_from: TransferContact? = null,
    val transferred_to: TransferContact? = null,
    val transferred_to_state: String? = null,
    val contact: Contact? = null,
    val date_started: Long? = null,
    val recording_url: String? = null,
) {
    // Holds only groupInboxProperties, created once when the companion is first used. Its 17
    // entries are this class's snake_case JSON keys, not the camelCase names of the store row.
    // Being a Set, a repeated name would count once.
    companion object {
        /** The keys the group inbox reads of a feed item (GroupInboxFeedItem.fromFeedItem), asked for as the projection. */
        val groupInboxProperties: Set<String> = setOf(
            "feed_key", "feed_type", "category", "feed_tags", "contact", "caller_id_verification", "recording", "feed_date",
            "date", "date_started", "duration", "id", "recording_url", "operator_target", "mms_url", "text", "orientation",
        )
    }

    /** The party a call was transferred from or to (FeedItem_TransferContactJsonAdapter). */
    @JsonClass(generateAdapter = true)
    data class TransferContact(
        val display_name: String = "",
        val image_url: String = "",
        val key: String = "",
    ) {
        /**
         * Copies the three strings unchanged. Because the network class defaults each to "", a
         * party sent without display_name, image_url or key stores "" for it, never null.
         */
        fun asStoreModel(): StoreTransferContact = StoreTransferContact(
            displayName = display_name,
            imageUrl = image_url,
            key = key,
        )
    }

    /**
     * The row the FeedItem table keeps. An item without an image takes myImageUrl (the sender's
     * own picture for items the user sent), and reactions count as the user's own through myKey.
     * A "flag" tag marks the item flagged; the send state of an item from the server is sent.
     */
    fun asStoreModel(myKey: String? = null, myImageUrl: String? = null): StoreFeedItem =
        StoreFeedItem(
            callerIdVerification = caller_id_verification,
            category = category,
            contactId = contact_id,
            contactKey = contact_key.orEmpty(),
            date = date,
            dateEdited = date_edited,
            dateModified = date_modified,
            dateReplied = date_replied,
            deliveryMethod = delivery_method,
            deliveryResultCode = delivery_result_code,
            deliveryResultLink = delivery_result_link,
            details = details?.asStoreModel(),
            direction = direction,
            displayEntryPoint = display_entry_point,
            displayExternalEndpoint = display_external_endpoint,
            duration = duration,
            entryPointCallId = entry_point_call_id,
            entryPointTargetKey = entry_point_target_key,
            faxError = fax_details?.error,
            faxNumPages = fax_details?.num_pages,
            faxResultCode = fax_details?.result_code,
            faxStatus = fax_details?.status,
            faxTransferredPages = fax_details?.transferred_pages,
            faxUrl = fax_url,
            feedDate = feed_date ?: date ?: 0L,
            feedKey = feed_key,
            feedParentKey = feed_parent_key,
            feedTags = feed_tags,
            feedTarget = feed_target,
            feedType = feed_type,
            fromPhone = from_phone,
            hasRecap = has_recap == true,
            hasSummary = has_summary == true,
            id = id ?: 0L,
            imageUrl = image_url ?: myImageUrl.orEmpty(),
            internalEndpoint = internal_endpoint,
            isFlagged = feed_tags?.contains("flag") == true,
            key = key.orEmpty(),
            lastDeliveryStatus = last_delivery_status,
            messageId = message_id,
            mmsDetails = mms_details?.toStoreModel(),
            mmsUrl = mms_url.orEmpty(),
            numReplies = num_replies,
            numUsers = num_users,
            operatorTarget = operator_target?.toStoreModel(),
            orientation = orientation,
            ownerDisplayName = owner?.display_name,
            ownerKey = owner_key,
            requestTimestamp = request_timestamp,
            reactions = reactions?.mapValues { it.value.asStoreModel(myKey) },
            recentContacts = recent_contacts,
            recentReplies = recent_ids,
            recordingId = recording?.id,
            richMedia = rich_media.orEmpty(),
            senderDisplayName = sender_display_name ?: sender?.display_name,
            senderKey = sender_key.orEmpty(),
            senderShortKey = sender_short_key,
            sendState = StoreFeedItem.SENT,
            systemAction = system_action,
            targetKey = target_key,
            text = text.orEmpty(),
            transferTo = transfer_to,
            transferredFrom = transferred_from?.asStoreModel(),
            transferredTo = transferred_to?.asStoreModel(),
            transferredToState = transferred_to_state,
        )
}
