/*
 * Converts between JSON objects and FeedItem values with Moshi, using one delegate adapter per
 * value type. The constructor builds a table of 63 JSON key names and gets each delegate from the
 * supplied Moshi instance. fromJson matches each incoming key to its index in that table, reads
 * the value through the matching delegate into a local, and passes all 63 locals to the FeedItem
 * constructor. Three keys, feed_key, feed_target and target_key, must be present and non-null, or
 * reading fails. toJson writes the same keys in the same order, taking each value from the
 * FeedItem getters.
 */
package com.garbeno.core.data.network.model;

import com.squareup.moshi.JsonDataException;

import java.util.List;
import java.util.Map;

import com.garbeno.core.data.store.model.RichMedia;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and set once in the constructor; each fromJson call keeps the values it
 * reads in locals, so one call's data never carries into the next.
 */
public final class FeedItemJsonAdapter extends JsonAdapter<FeedItem> {
    public static final int $stable = 8;
    /**
     * One instance reads and writes every optional text key, from caller_id_verification to
     * recording_url.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Shared by every numeric key, such as date, duration, id and message_id; the boxed type lets
     * an absent or null key stay null.
     */
    private final JsonAdapter<Long> nullableLongAdapter;
    private final JsonAdapter<FeedItemDetails> nullableFeedItemDetailsAdapter;
    private final JsonAdapter<FaxDetails> nullableFaxDetailsAdapter;
    /**
     * Obtained from Moshi exactly like nullableStringAdapter. The non-null rule for feed_key,
     * feed_target and target_key comes from the explicit checks in fromJson, not from this
     * adapter.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Used for both feed_tags and recent_contacts.
     */
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;
    /**
     * Serves has_recap and has_summary; being boxed, null here stays distinct from false.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<MmsDetails> nullableMmsDetailsAdapter;
    private final JsonAdapter<OperatorTarget> nullableOperatorTargetAdapter;
    /**
     * Serves two keys, owner and contact, which fill two separate FeedItem fields.
     */
    private final JsonAdapter<Contact> nullableContactAdapter;
    /**
     * Reads the reactions object as a map keyed by string, with Reaction values.
     */
    private final JsonAdapter<Map<String, Reaction>> nullableMapOfStringReactionAdapter;
    private final JsonAdapter<List<Long>> nullableListOfLongAdapter;
    private final JsonAdapter<Recording> nullableRecordingAdapter;
    private final JsonAdapter<List<RichMedia>> nullableListOfRichMediaAdapter;
    private final JsonAdapter<Sender> nullableSenderAdapter;
    /**
     * Serves both transferred_from and transferred_to.
     */
    private final JsonAdapter<FeedItem.TransferContact> nullableTransferContactAdapter;
    /**
     * Key table whose positions are the case numbers in fromJson. Reordering it without
     * renumbering the switch would send values to the wrong locals.
     */
    private final JsonReader.Options options;

    /**
     * Reads one JSON object into a FeedItem. Each local starts as null, meaning its key has not
     * been seen. A key that appears more than once keeps the last value read. Unknown keys are
     * skipped. Once the object closes, the three required keys are checked before construction.
     */
    @Override
    public FeedItem fromJson(JsonReader reader) throws IOException {
        // Throws at once for a null reader, before anything is consumed.
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Consumes the opening brace. Any other token, a JSON null included, makes this call
        // throw, so this method never returns null.
        reader.beginObject();
        // The locals follow the key table order. Some are named differently from their keys:
        // feedItemDetails holds details, contact holds owner, map holds reactions, transferContact
        // holds transferred_from, transferredToContact holds transferred_to and contactOfItem
        // holds contact.
        String callerIdVerification = null;
        String category = null;
        String contactId = null;
        String contactKey = null;
        Long date = null;
        Long dateEdited = null;
        Long dateModified = null;
        Long dateReplied = null;
        FeedItemDetails feedItemDetails = null;
        String deliveryMethod = null;
        String deliveryResultCode = null;
        String deliveryResultLink = null;
        String direction = null;
        String displayEntryPoint = null;
        String displayExternalEndpoint = null;
        Long duration = null;
        Long entryPointCallId = null;
        String entryPointTargetKey = null;
        FaxDetails faxDetails = null;
        String faxUrl = null;
        Long feedDate = null;
        String feedKey = null;
        String feedParentKey = null;
        List<String> feedTags = null;
        String feedTarget = null;
        String feedType = null;
        String fromPhone = null;
        Boolean hasRecap = null;
        Boolean hasSummary = null;
        Long id = null;
        String imageUrl = null;
        String internalEndpoint = null;
        String key = null;
        String lastDeliveryStatus = null;
        Long messageId = null;
        MmsDetails mmsDetails = null;
        String mmsUrl = null;
        Long numReplies = null;
        Long numUsers = null;
        OperatorTarget operatorTarget = null;
        String orientation = null;
        Contact contact = null;
        String ownerKey = null;
        Long requestTimestamp = null;
        Map<String, Reaction> map = null;
        List<String> recentContacts = null;
        List<Long> recentIds = null;
        Recording recording = null;
        List<RichMedia> richMedia = null;
        Sender sender = null;
        String senderDisplayName = null;
        String senderKey = null;
        String senderShortKey = null;
        String systemAction = null;
        String targetKey = null;
        String text = null;
        String transferTo = null;
        FeedItem.TransferContact transferContact = null;
        FeedItem.TransferContact transferredToContact = null;
        String transferredToState = null;
        Contact contactOfItem = null;
        Long dateStarted = null;
        String recordingUrl = null;
        // hasNext turns false at this object's closing brace; nested objects and arrays are
        // consumed whole by the delegates, not by this loop.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is not in the table.
            // For example, feed_target yields 24 and lands in the feedTarget branch, while an
            // unlisted key such as foo yields -1.
            switch (reader.selectName(this.options)) {
                case -1:
                    // On -1 the name has not been consumed yet, so both the name and its value
                    // must be skipped; skipping only the name would leave the value to be read as
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    callerIdVerification = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    category = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    contactId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    contactKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    // Index 4 is the date key; dates and counts arrive as Long and are not
                    // converted here.
                    date = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 5:
                    dateEdited = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 6:
                    dateModified = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 7:
                    dateReplied = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 8:
                    feedItemDetails = this.nullableFeedItemDetailsAdapter.fromJson(reader);
                    break;
                case 9:
                    deliveryMethod = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    deliveryResultCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    deliveryResultLink = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    direction = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    displayEntryPoint = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    displayExternalEndpoint = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 15:
                    duration = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 16:
                    entryPointCallId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 17:
                    entryPointTargetKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 18:
                    faxDetails = this.nullableFaxDetailsAdapter.fromJson(reader);
                    break;
                case 19:
                    faxUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 20:
                    feedDate = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 21:
                    // A required key given as JSON null fails right here with an unexpected-null
                    // error. This differs from the missing-property error raised after the loop
                    // when the key is absent altogether.
                    feedKey = this.stringAdapter.fromJson(reader);
                    if (feedKey == null) {
                        JsonDataException exception = Util.unexpectedNull("feed_key", "feed_key", reader);
                        // checkNotNullExpressionValue only guards against Util returning null; its
                        // string is diagnostic text for that case.
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"feed_key\u2026      \"feed_key\", reader)");
                        throw exception;
                    }
                    break;
                case 22:
                    feedParentKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 23:
                    feedTags = this.nullableListOfStringAdapter.fromJson(reader);
                    break;
                case 24:
                    // Same rule as feed_key: an explicit null fails at once.
                    feedTarget = this.stringAdapter.fromJson(reader);
                    if (feedTarget == null) {
                        JsonDataException exception = Util.unexpectedNull("feed_target", "feed_target", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"feed_tar\u2026\", \"feed_target\", reader)");
                        throw exception;
                    }
                    break;
                case 25:
                    feedType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 26:
                    fromPhone = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 27:
                    // Index 27 is has_recap and 28 is has_summary; both stay null unless present.
                    hasRecap = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 28:
                    hasSummary = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 29:
                    id = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 30:
                    imageUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 31:
                    internalEndpoint = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 32:
                    key = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 33:
                    lastDeliveryStatus = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 34:
                    messageId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 35:
                    mmsDetails = this.nullableMmsDetailsAdapter.fromJson(reader);
                    break;
                case 36:
                    mmsUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 37:
                    numReplies = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 38:
                    numUsers = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 39:
                    operatorTarget = this.nullableOperatorTargetAdapter.fromJson(reader);
                    break;
                case 40:
                    orientation = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 41:
                    contact = this.nullableContactAdapter.fromJson(reader);
                    break;
                case 42:
                    ownerKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 43:
                    requestTimestamp = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 44:
                    // Index 44 is the reactions key.
                    map = this.nullableMapOfStringReactionAdapter.fromJson(reader);
                    break;
                case 45:
                    recentContacts = this.nullableListOfStringAdapter.fromJson(reader);
                    break;
                case 46:
                    // Index 46 is recent_ids, read as a list of Long.
                    recentIds = this.nullableListOfLongAdapter.fromJson(reader);
                    break;
                case 47:
                    recording = this.nullableRecordingAdapter.fromJson(reader);
                    break;
                case 48:
                    richMedia = this.nullableListOfRichMediaAdapter.fromJson(reader);
                    break;
                case 49:
                    sender = this.nullableSenderAdapter.fromJson(reader);
                    break;
                case 50:
                    senderDisplayName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 51:
                    senderKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 52:
                    senderShortKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 53:
                    systemAction = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 54:
                    // Third required key; its absence is checked last, after the object is closed.
                    targetKey = this.stringAdapter.fromJson(reader);
                    if (targetKey == null) {
                        JsonDataException exception = Util.unexpectedNull("target_key", "target_key", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"target_k\u2026    \"target_key\", reader)");
                        throw exception;
                    }
                    break;
                case 55:
                    text = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 56:
                    transferTo = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 57:
                    // Index 57 is transferred_from and 58 is transferred_to; both go through the
                    // same delegate.
                    transferContact = this.nullableTransferContactAdapter.fromJson(reader);
                    break;
                case 58:
                    transferredToContact = this.nullableTransferContactAdapter.fromJson(reader);
                    break;
                case 59:
                    transferredToState = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 60:
                    // The JSON key "contact"; "owner" (case 41) fills the other Contact.
                    contactOfItem = this.nullableContactAdapter.fromJson(reader);
                    break;
                case 61:
                    dateStarted = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 62:
                    // Index 62 is the last entry of options; a new key added to the table needs a
                    // matching case here, or it would be silently ignored.
                    recordingUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject();
        // Absence checks run in a fixed order, feed_key, then feed_target, then target_key. When
        // several are missing, only the first in that order is reported.
        if (feedKey == null) {
            JsonDataException exception = Util.missingProperty("feed_key", "feed_key", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"feed_key\", \"feed_key\", reader)");
            throw exception;
        }
        if (feedTarget == null) {
            JsonDataException exception = Util.missingProperty("feed_target", "feed_target", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"feed_ta\u2026get\",\n            reader)");
            throw exception;
        }
        // Passes all 63 values by position, so this argument order must match the FeedItem
        // constructor. Optional keys that never appeared arrive as null.
        if (targetKey != null) {
            return new FeedItem(callerIdVerification, category, contactId, contactKey, date, dateEdited, dateModified, dateReplied, feedItemDetails, deliveryMethod, deliveryResultCode, deliveryResultLink, direction, displayEntryPoint, displayExternalEndpoint, duration, entryPointCallId, entryPointTargetKey, faxDetails, faxUrl, feedDate, feedKey, feedParentKey, feedTags, feedTarget, feedType, fromPhone, hasRecap, hasSummary, id, imageUrl, internalEndpoint, key, lastDeliveryStatus, messageId, mmsDetails, mmsUrl, numReplies, numUsers, operatorTarget, orientation, contact, ownerKey, requestTimestamp, map, recentContacts, recentIds, recording, richMedia, sender, senderDisplayName, senderKey, senderShortKey, systemAction, targetKey, text, transferTo, transferContact, transferredToContact, transferredToState, contactOfItem, dateStarted, recordingUrl);
        }
        // Reached only when target_key was never seen, since an explicit null already threw inside
        // the loop.
        JsonDataException exception = Util.missingProperty("target_key", "target_key", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"target_\u2026y\", \"target_key\", reader)");
        throw exception;
    }

    /**
     * Writes a FeedItem as one JSON object, using the key spellings and order of the options
     * table, so each key written here is one that fromJson recognises.
     */
    @Override
    public void toJson(JsonWriter writer, FeedItem feedItem) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null item is rejected rather than written as JSON null; the message points to
        // nullSafe() for callers that need null output.
        if (feedItem == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is always emitted, even when its value is null. The output therefore always
        // holds 63 keys.
        writer.beginObject();
        writer.name("caller_id_verification");
        this.nullableStringAdapter.toJson(writer, feedItem.getCaller_id_verification());
        writer.name("category");
        this.nullableStringAdapter.toJson(writer, feedItem.getCategory());
        writer.name("contact_id");
        this.nullableStringAdapter.toJson(writer, feedItem.getContact_id());
        writer.name("contact_key");
        this.nullableStringAdapter.toJson(writer, feedItem.getContact_key());
        writer.name("date");
        this.nullableLongAdapter.toJson(writer, feedItem.getDate());
        writer.name("date_edited");
        this.nullableLongAdapter.toJson(writer, feedItem.getDate_edited());
        writer.name("date_modified");
        this.nullableLongAdapter.toJson(writer, feedItem.getDate_modified());
        writer.name("date_replied");
        this.nullableLongAdapter.toJson(writer, feedItem.getDate_replied());
        writer.name("details");
        this.nullableFeedItemDetailsAdapter.toJson(writer, feedItem.getDetails());
        writer.name("delivery_method");
        this.nullableStringAdapter.toJson(writer, feedItem.getDelivery_method());
        writer.name("delivery_result_code");
        this.nullableStringAdapter.toJson(writer, feedItem.getDelivery_result_code());
        writer.name("delivery_result_link");
        this.nullableStringAdapter.toJson(writer, feedItem.getDelivery_result_link());
        writer.name("direction");
        this.nullableStringAdapter.toJson(writer, feedItem.getDirection());
        writer.name("display_entry_point");
        this.nullableStringAdapter.toJson(writer, feedItem.getDisplay_entry_point());
        writer.name("display_external_endpoint");
        this.nullableStringAdapter.toJson(writer, feedItem.getDisplay_external_endpoint());
        writer.name("duration");
        this.nullableLongAdapter.toJson(writer, feedItem.getDuration());
        writer.name("entry_point_call_id");
        this.nullableLongAdapter.toJson(writer, feedItem.getEntry_point_call_id());
        writer.name("entry_point_target_key");
        this.nullableStringAdapter.toJson(writer, feedItem.getEntry_point_target_key());
        writer.name("fax_details");
        this.nullableFaxDetailsAdapter.toJson(writer, feedItem.getFax_details());
        writer.name("fax_url");
        this.nullableStringAdapter.toJson(writer, feedItem.getFax_url());
        writer.name("feed_date");
        this.nullableLongAdapter.toJson(writer, feedItem.getFeed_date());
        // feed_key, feed_target and target_key go through stringAdapter; all other values go
        // through their nullable delegates.
        writer.name("feed_key");
        this.stringAdapter.toJson(writer, feedItem.getFeed_key());
        writer.name("feed_parent_key");
        this.nullableStringAdapter.toJson(writer, feedItem.getFeed_parent_key());
        writer.name("feed_tags");
        this.nullableListOfStringAdapter.toJson(writer, feedItem.getFeed_tags());
        writer.name("feed_target");
        this.stringAdapter.toJson(writer, feedItem.getFeed_target());
        writer.name("feed_type");
        this.nullableStringAdapter.toJson(writer, feedItem.getFeed_type());
        writer.name("from_phone");
        this.nullableStringAdapter.toJson(writer, feedItem.getFrom_phone());
        writer.name("has_recap");
        this.nullableBooleanAdapter.toJson(writer, feedItem.getHas_recap());
        writer.name("has_summary");
        this.nullableBooleanAdapter.toJson(writer, feedItem.getHas_summary());
        writer.name("id");
        this.nullableLongAdapter.toJson(writer, feedItem.getId());
        writer.name("image_url");
        this.nullableStringAdapter.toJson(writer, feedItem.getImage_url());
        writer.name("internal_endpoint");
        this.nullableStringAdapter.toJson(writer, feedItem.getInternal_endpoint());
        writer.name("key");
        this.nullableStringAdapter.toJson(writer, feedItem.getKey());
        writer.name("last_delivery_status");
        this.nullableStringAdapter.toJson(writer, feedItem.getLast_delivery_status());
        writer.name("message_id");
        this.nullableLongAdapter.toJson(writer, feedItem.getMessage_id());
        writer.name("mms_details");
        this.nullableMmsDetailsAdapter.toJson(writer, feedItem.getMms_details());
        writer.name("mms_url");
        this.nullableStringAdapter.toJson(writer, feedItem.getMms_url());
        writer.name("num_replies");
        this.nullableLongAdapter.toJson(writer, feedItem.getNum_replies());
        writer.name("num_users");
        this.nullableLongAdapter.toJson(writer, feedItem.getNum_users());
        writer.name("operator_target");
        this.nullableOperatorTargetAdapter.toJson(writer, feedItem.getOperator_target());
        writer.name("orientation");
        this.nullableStringAdapter.toJson(writer, feedItem.getOrientation());
        // The owner key takes getOwner(), while the contact key near the end takes getContact();
        // both use the same Contact delegate.
        writer.name("owner");
        this.nullableContactAdapter.toJson(writer, feedItem.getOwner());
        writer.name("owner_key");
        this.nullableStringAdapter.toJson(writer, feedItem.getOwner_key());
        writer.name("request_timestamp");
        this.nullableLongAdapter.toJson(writer, feedItem.getRequest_timestamp());
        // Written under reactions, though the read side keeps this value in a local named map.
        writer.name("reactions");
        this.nullableMapOfStringReactionAdapter.toJson(writer, feedItem.getReactions());
        writer.name("recent_contacts");
        this.nullableListOfStringAdapter.toJson(writer, feedItem.getRecent_contacts());
        writer.name("recent_ids");
        this.nullableListOfLongAdapter.toJson(writer, feedItem.getRecent_ids());
        writer.name("recording");
        this.nullableRecordingAdapter.toJson(writer, feedItem.getRecording());
        writer.name("rich_media");
        this.nullableListOfRichMediaAdapter.toJson(writer, feedItem.getRich_media());
        writer.name("sender");
        this.nullableSenderAdapter.toJson(writer, feedItem.getSender());
        writer.name("sender_display_name");
        this.nullableStringAdapter.toJson(writer, feedItem.getSender_display_name());
        writer.name("sender_key");
        this.nullableStringAdapter.toJson(writer, feedItem.getSender_key());
        writer.name("sender_short_key");
        this.nullableStringAdapter.toJson(writer, feedItem.getSender_short_key());
        writer.name("system_action");
        this.nullableStringAdapter.toJson(writer, feedItem.getSystem_action());
        writer.name("target_key");
        this.stringAdapter.toJson(writer, feedItem.getTarget_key());
        writer.name("text");
        this.nullableStringAdapter.toJson(writer, feedItem.getText());
        writer.name("transfer_to");
        this.nullableStringAdapter.toJson(writer, feedItem.getTransfer_to());
        // The JSON names are transferred_from and transferred_to, matching indexes 57 and 58 on
        // the read side.
        writer.name("transferred_from");
        this.nullableTransferContactAdapter.toJson(writer, feedItem.getTransferred_from());
        writer.name("transferred_to");
        this.nullableTransferContactAdapter.toJson(writer, feedItem.getTransferred_to());
        writer.name("transferred_to_state");
        this.nullableStringAdapter.toJson(writer, feedItem.getTransferred_to_state());
        writer.name("contact");
        this.nullableContactAdapter.toJson(writer, feedItem.getContact());
        writer.name("date_started");
        this.nullableLongAdapter.toJson(writer, feedItem.getDate_started());
        writer.name("recording_url");
        this.nullableStringAdapter.toJson(writer, feedItem.getRecording_url());
        // Closes the object; the writer then sits after this item, ready for a following value or
        // an enclosing close.
        writer.endObject();
    }

    /**
     * Resolves every delegate from moshi once, up front, so reads and writes do no adapter lookup.
     * The third argument of each adapter call names a field for Moshi's error messages.
     */
    public FeedItemJsonAdapter(Moshi moshi) {
        // Fails at once for a null Moshi instance, before any delegate is requested.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // JsonReader.Options prepares the names once so selectName can match keys against them
        // directly. Its 63 entries fix the case numbers used in fromJson.
        JsonReader.Options selectOptions = JsonReader.Options.of("caller_id_verification", "category", "contact_id", "contact_key", "date", "date_edited", "date_modified", "date_replied", "details", "delivery_method", "delivery_result_code", "delivery_result_link", "direction", "display_entry_point", "display_external_endpoint", "duration", "entry_point_call_id", "entry_point_target_key", "fax_details", "fax_url", "feed_date", "feed_key", "feed_parent_key", "feed_tags", "feed_target", "feed_type", "from_phone", "has_recap", "has_summary", "id", "image_url", "internal_endpoint", "key", "last_delivery_status", "message_id", "mms_details", "mms_url", "num_replies", "num_users", "operator_target", "orientation", "owner", "owner_key", "request_timestamp", "reactions", "recent_contacts", "recent_ids", "recording", "rich_media", "sender", "sender_display_name", "sender_key", "sender_short_key", "system_action", "target_key", "text", "transfer_to", "transferred_from", "transferred_to", "transferred_to_state", "contact", "date_started", "recording_url");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"caller_id_verificati\u2026, \"transferred_to_state\")");
        this.options = selectOptions;
        // An empty annotation set asks Moshi for its plain adapter for the type, with no qualifier
        // annotation.
        JsonAdapter adapterOfString = moshi.adapter(String.class, Collections.emptySet(), "caller_id_verification");
        Intrinsics.checkNotNullExpressionValue(adapterOfString, "moshi.adapter(String::cl\u2026\"caller_id_verification\")");
        this.nullableStringAdapter = adapterOfString;
        // Long.class is the boxed type, so this delegate can hand back null for date and the other
        // numeric keys.
        JsonAdapter adapterOfLong = moshi.adapter(Long.class, Collections.emptySet(), "date");
        Intrinsics.checkNotNullExpressionValue(adapterOfLong, "moshi.adapter(Long::clas\u2026      emptySet(), \"date\")");
        this.nullableLongAdapter = adapterOfLong;
        JsonAdapter adapterOfDetails = moshi.adapter(FeedItemDetails.class, Collections.emptySet(), "details");
        Intrinsics.checkNotNullExpressionValue(adapterOfDetails, "moshi.adapter(FeedItemDe\u2026a, emptySet(), \"details\")");
        this.nullableFeedItemDetailsAdapter = adapterOfDetails;
        JsonAdapter adapterOfFaxDetails = moshi.adapter(FaxDetails.class, Collections.emptySet(), "fax_details");
        Intrinsics.checkNotNullExpressionValue(adapterOfFaxDetails, "moshi.adapter(FaxDetails\u2026mptySet(), \"fax_details\")");
        this.nullableFaxDetailsAdapter = adapterOfFaxDetails;
        // Requested with the same type and annotations as the caller_id_verification adapter; only
        // the field name passed for messages differs.
        JsonAdapter adapterOfRequiredString = moshi.adapter(String.class, Collections.emptySet(), "feed_key");
        Intrinsics.checkNotNullExpressionValue(adapterOfRequiredString, "moshi.adapter(String::cl\u2026ySet(),\n      \"feed_key\")");
        this.stringAdapter = adapterOfRequiredString;
        // Types.newParameterizedType builds List<String> at runtime, since a class literal cannot
        // carry the element type.
        JsonAdapter adapterOfStringList = moshi.adapter(Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "feed_tags");
        Intrinsics.checkNotNullExpressionValue(adapterOfStringList, "moshi.adapter(Types.newP\u2026Set(),\n      \"feed_tags\")");
        this.nullableListOfStringAdapter = adapterOfStringList;
        JsonAdapter adapterOfBoolean = moshi.adapter(Boolean.class, Collections.emptySet(), "has_recap");
        Intrinsics.checkNotNullExpressionValue(adapterOfBoolean, "moshi.adapter(Boolean::c\u2026 emptySet(), \"has_recap\")");
        this.nullableBooleanAdapter = adapterOfBoolean;
        JsonAdapter adapterOfMmsDetails = moshi.adapter(MmsDetails.class, Collections.emptySet(), "mms_details");
        Intrinsics.checkNotNullExpressionValue(adapterOfMmsDetails, "moshi.adapter(MmsDetails\u2026mptySet(), \"mms_details\")");
        this.nullableMmsDetailsAdapter = adapterOfMmsDetails;
        JsonAdapter adapterOfOperatorTarget = moshi.adapter(OperatorTarget.class, Collections.emptySet(), "operator_target");
        Intrinsics.checkNotNullExpressionValue(adapterOfOperatorTarget, "moshi.adapter(OperatorTa\u2026Set(), \"operator_target\")");
        this.nullableOperatorTargetAdapter = adapterOfOperatorTarget;
        // Requested under the owner field name, but also used for the contact key.
        JsonAdapter adapterOfContact = moshi.adapter(Contact.class, Collections.emptySet(), "owner");
        Intrinsics.checkNotNullExpressionValue(adapterOfContact, "moshi.adapter(Contact::c\u2026     emptySet(), \"owner\")");
        this.nullableContactAdapter = adapterOfContact;
        // Built as Map<String, Reaction> so the reactions object is read with string keys.
        JsonAdapter adapterOfReactionMap = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Reaction.class), Collections.emptySet(), "reactions");
        Intrinsics.checkNotNullExpressionValue(adapterOfReactionMap, "moshi.adapter(Types.newP\u2026 emptySet(), \"reactions\")");
        this.nullableMapOfStringReactionAdapter = adapterOfReactionMap;
        // Built as List<Long> for the recent_ids key.
        JsonAdapter adapterOfLongList = moshi.adapter(Types.newParameterizedType(List.class, Long.class), Collections.emptySet(), "recent_ids");
        Intrinsics.checkNotNullExpressionValue(adapterOfLongList, "moshi.adapter(Types.newP\u2026emptySet(), \"recent_ids\")");
        this.nullableListOfLongAdapter = adapterOfLongList;
        JsonAdapter adapterOfRecording = moshi.adapter(Recording.class, Collections.emptySet(), "recording");
        Intrinsics.checkNotNullExpressionValue(adapterOfRecording, "moshi.adapter(Recording:\u2026 emptySet(), \"recording\")");
        this.nullableRecordingAdapter = adapterOfRecording;
        // Built as List<RichMedia> for the rich_media key.
        JsonAdapter adapterOfRichMediaList = moshi.adapter(Types.newParameterizedType(List.class, RichMedia.class), Collections.emptySet(), "rich_media");
        Intrinsics.checkNotNullExpressionValue(adapterOfRichMediaList, "moshi.adapter(Types.newP\u2026et(),\n      \"rich_media\")");
        this.nullableListOfRichMediaAdapter = adapterOfRichMediaList;
        JsonAdapter adapterOfSender = moshi.adapter(Sender.class, Collections.emptySet(), "sender");
        Intrinsics.checkNotNullExpressionValue(adapterOfSender, "moshi.adapter(Sender::cl\u2026    emptySet(), \"sender\")");
        this.nullableSenderAdapter = adapterOfSender;
        // FeedItem.TransferContact is a nested type of FeedItem; one adapter covers both transfer
        // keys.
        JsonAdapter adapterOfTransferContact = moshi.adapter(FeedItem.TransferContact.class, Collections.emptySet(), "transferred_from");
        Intrinsics.checkNotNullExpressionValue(adapterOfTransferContact, "moshi.adapter(FeedItem.T\u2026et(), \"transferred_from\")");
        this.nullableTransferContactAdapter = adapterOfTransferContact;
    }

    /**
     * Returns a fixed label naming the target type, GeneratedJsonAdapter(FeedItem), independent of
     * any adapter state.
     */
    @Override
    public String toString() {
        // Capacity 30 exactly fits the result: GeneratedJsonAdapter( is 21 characters, FeedItem 8
        // and the closing parenthesis 1.
        StringBuilder builder = new StringBuilder(30);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FeedItem");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
