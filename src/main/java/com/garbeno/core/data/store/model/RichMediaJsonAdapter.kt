/*
 * Converts RichMedia objects to and from JSON with Moshi, mapping 59 property names one to one
 * onto RichMedia fields. The constructor fetches one delegate adapter per value type from the
 * given Moshi instance. Both fromJson and toJson send each property through the matching delegate.
 * Reading relies on two things: the options table and the when branches must agree on index order,
 * and RichMedia's constructor must take the values in that same order. Only type is required;
 * every other property may be absent or null.
 */
package com.garbeno.core.data.store.model


import com.squareup.moshi.internal.Util

import com.garbeno.core.domain.model.ChannelPrivacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no state besides the delegates fetched once in init, so one instance can be reused for
 * each RichMedia read or written through the same Moshi.
 */
internal class RichMediaJsonAdapter(moshi: Moshi) : JsonAdapter<RichMedia>() {
    /**
     * Names are listed in the exact order of the when branches in fromJson, because selectName
     * returns a name's position here: "accessNumber" gives 0 and "type" gives 56. Inserting or
     * moving a name shifts every later index, and the branches must be changed to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessNumber", "areaCode", "attrs", "meetingsCall", "category",
            "channelInviteUsers", "channelKey", "channelName", "channelPrivacy", "channelShortKey",
            "codeBlock", "contactKey", "country", "description", "destRoomUrl", "display",
            "displayAccessNumber", "displayName", "end", "experiments", "favicon", "feedDate",
            "feedKey", "feedParentKey", "feedType", "firstName", "flags", "hashtag", "id", "image",
            "inviteId", "inviterImageUrl", "inviterName", "isMeetingType", "isTeamAdmin",
            "isTollFree", "key", "label", "lineType", "loadEndpoint", "messageLinkDetails",
            "mmsType", "mmsUrl", "number", "originalLink", "originalText", "parentKey", "pin",
            "raw", "senderKey", "sitename", "start", "tag", "targetKey", "text", "title", "type",
            "url", "username")

    /**
     * Shared by each plain String property except type; a JSON null yields a null Kotlin value.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableVcardAttrsAdapter: JsonAdapter<VcardAttrs?>

    private val nullableMeetingsCallAdapter: JsonAdapter<MeetingsCall?>

    private val nullableListOfChannelInviteUserAdapter: JsonAdapter<List<ChannelInviteUser>?>

    private val nullableChannelPrivacyAdapter: JsonAdapter<ChannelPrivacy?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    private val nullableLongAdapter: JsonAdapter<Long?>

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    private val nullableMessageLinkDetailsAdapter: JsonAdapter<MessageLinkDetails?>

    /**
     * Used only for type, whose null result fromJson turns into an error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String>

    init {
        // No qualifier annotations apply, so each lookup gets Moshi's default adapter for the bare
        // type.
        val emptySet = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "accessNumber")
        nullableVcardAttrsAdapter = moshi.adapter(VcardAttrs::class.java, emptySet, "attrs")
        nullableMeetingsCallAdapter = moshi.adapter(MeetingsCall::class.java, emptySet, "meetingsCall")
        // List::class.java alone erases the element type, so a parameterized
        // List<ChannelInviteUser> type is built to let Moshi choose an adapter for the elements.
        nullableListOfChannelInviteUserAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChannelInviteUser::class.java),
                emptySet,
                "channelInviteUsers")
        nullableChannelPrivacyAdapter = moshi.adapter(ChannelPrivacy::class.java, emptySet, "channelPrivacy")
        // javaObjectType asks for the boxed Integer, whose default adapter accepts JSON null; the
        // primitive int adapter would reject it. The Long and Boolean lookups below work the same
        // way.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet, "end")
        nullableListOfStringAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet, "experiments")
        nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet, "feedDate")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet, "isMeetingType")
        nullableMessageLinkDetailsAdapter =
            moshi.adapter(MessageLinkDetails::class.java, emptySet, "messageLinkDetails")
        // Fetched the same way as nullableStringAdapter; the two fields differ only in how
        // fromJson treats a null result.
        stringAdapter = moshi.adapter(String::class.java, emptySet, "type")
    }

    override fun toString(): String {
        // Capacity 31 equals the length of the finished string, so the builder never has to grow.
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("RichMedia").append(')')
        return sb.toString()
    }

    /**
     * Reads one JSON object. Each property's value goes into a local, and at the end all locals
     * are passed to RichMedia. Properties may arrive in any order, and unknown names are skipped.
     * A name that appears twice keeps its last value. For example, {"type":"text","url":null}
     * yields type "text", url null and every other field null.
     */
    override fun fromJson(reader: JsonReader): RichMedia {
        // Throws if the next token does not start an object, so a JSON array or null here fails
        // instead of producing a RichMedia.
        reader.beginObject()
        // Every local starts null, so a property missing from the JSON becomes null in the result;
        // only type is checked afterwards.
        var accessNumber: String? = null
        var areaCode: String? = null
        var attrs: VcardAttrs? = null
        var meetingsCall: MeetingsCall? = null
        var category: String? = null
        var channelInviteUsers: List<ChannelInviteUser>? = null
        var channelKey: String? = null
        var channelName: String? = null
        var channelPrivacy: ChannelPrivacy? = null
        var channelShortKey: String? = null
        var codeBlock: String? = null
        var contactKey: String? = null
        var country: String? = null
        var description: String? = null
        var destRoomUrl: String? = null
        var display: String? = null
        var displayAccessNumber: String? = null
        var displayName: String? = null
        var end: Int? = null
        var experiments: List<String>? = null
        var favicon: String? = null
        var feedDate: Long? = null
        var feedKey: String? = null
        var feedParentKey: String? = null
        var feedType: String? = null
        var firstName: String? = null
        var flags: List<String>? = null
        var hashtag: String? = null
        var id: String? = null
        var image: String? = null
        var inviteId: Long? = null
        var inviterImageUrl: String? = null
        var inviterName: String? = null
        var isMeetingType: Boolean? = null
        var isTeamAdmin: Boolean? = null
        var isTollFree: Boolean? = null
        var key: String? = null
        var label: String? = null
        var lineType: String? = null
        var loadEndpoint: String? = null
        var messageLinkDetails: MessageLinkDetails? = null
        var mmsType: String? = null
        var mmsUrl: String? = null
        var number: String? = null
        var originalLink: String? = null
        var originalText: String? = null
        var parentKey: String? = null
        var pin: String? = null
        var raw: String? = null
        var senderKey: String? = null
        var sitename: String? = null
        var start: Int? = null
        var tag: String? = null
        var targetKey: String? = null
        var text: String? = null
        var title: String? = null
        var type: String? = null
        var url: String? = null
        var username: String? = null
        // hasNext turns false at the object's closing brace, which endObject below then consumes.
        while (reader.hasNext()) {
            // selectName matches the next name against options and consumes it on a hit; on a miss
            // it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    // Both calls are needed. skipName consumes the unmatched name, and skipValue
                    // consumes its whole value, nested objects and arrays included. This leaves
                    // the reader on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch reads exactly one value, which keeps the loop aligned on name-value
                // pairs; a value of the wrong JSON type makes the delegate throw.
                0 -> accessNumber = nullableStringAdapter.fromJson(reader)
                1 -> areaCode = nullableStringAdapter.fromJson(reader)
                2 -> attrs = nullableVcardAttrsAdapter.fromJson(reader)
                3 -> meetingsCall = nullableMeetingsCallAdapter.fromJson(reader)
                4 -> category = nullableStringAdapter.fromJson(reader)
                // The list adapter reads the whole array and hands each element to Moshi's
                // ChannelInviteUser adapter.
                5 -> channelInviteUsers =
                    nullableListOfChannelInviteUserAdapter.fromJson(reader)

                6 -> channelKey = nullableStringAdapter.fromJson(reader)
                7 -> channelName = nullableStringAdapter.fromJson(reader)
                8 -> channelPrivacy = nullableChannelPrivacyAdapter.fromJson(reader)
                9 -> channelShortKey = nullableStringAdapter.fromJson(reader)
                10 -> codeBlock = nullableStringAdapter.fromJson(reader)
                11 -> contactKey = nullableStringAdapter.fromJson(reader)
                12 -> country = nullableStringAdapter.fromJson(reader)
                13 -> description = nullableStringAdapter.fromJson(reader)
                14 -> destRoomUrl = nullableStringAdapter.fromJson(reader)
                15 -> display = nullableStringAdapter.fromJson(reader)
                16 -> displayAccessNumber = nullableStringAdapter.fromJson(reader)
                17 -> displayName = nullableStringAdapter.fromJson(reader)
                // end and start are read as Int; a number with a fraction, or one beyond Int
                // range, makes the delegate throw.
                18 -> end = nullableIntAdapter.fromJson(reader)
                19 -> experiments = nullableListOfStringAdapter.fromJson(reader)
                20 -> favicon = nullableStringAdapter.fromJson(reader)
                // feedDate and inviteId go through the Long adapter, which keeps values outside
                // Int range.
                21 -> feedDate = nullableLongAdapter.fromJson(reader)
                22 -> feedKey = nullableStringAdapter.fromJson(reader)
                23 -> feedParentKey = nullableStringAdapter.fromJson(reader)
                24 -> feedType = nullableStringAdapter.fromJson(reader)
                25 -> firstName = nullableStringAdapter.fromJson(reader)
                26 -> flags = nullableListOfStringAdapter.fromJson(reader)
                27 -> hashtag = nullableStringAdapter.fromJson(reader)
                28 -> id = nullableStringAdapter.fromJson(reader)
                29 -> image = nullableStringAdapter.fromJson(reader)
                30 -> inviteId = nullableLongAdapter.fromJson(reader)
                31 -> inviterImageUrl = nullableStringAdapter.fromJson(reader)
                32 -> inviterName = nullableStringAdapter.fromJson(reader)
                // Accepts only JSON true, false or null; a quoted "true" string makes the delegate
                // throw.
                33 -> isMeetingType = nullableBooleanAdapter.fromJson(reader)
                34 -> isTeamAdmin = nullableBooleanAdapter.fromJson(reader)
                35 -> isTollFree = nullableBooleanAdapter.fromJson(reader)
                36 -> key = nullableStringAdapter.fromJson(reader)
                37 -> label = nullableStringAdapter.fromJson(reader)
                38 -> lineType = nullableStringAdapter.fromJson(reader)
                39 -> loadEndpoint = nullableStringAdapter.fromJson(reader)
                40 -> messageLinkDetails = nullableMessageLinkDetailsAdapter.fromJson(reader)
                41 -> mmsType = nullableStringAdapter.fromJson(reader)
                42 -> mmsUrl = nullableStringAdapter.fromJson(reader)
                43 -> number = nullableStringAdapter.fromJson(reader)
                44 -> originalLink = nullableStringAdapter.fromJson(reader)
                45 -> originalText = nullableStringAdapter.fromJson(reader)
                46 -> parentKey = nullableStringAdapter.fromJson(reader)
                47 -> pin = nullableStringAdapter.fromJson(reader)
                48 -> raw = nullableStringAdapter.fromJson(reader)
                49 -> senderKey = nullableStringAdapter.fromJson(reader)
                50 -> sitename = nullableStringAdapter.fromJson(reader)
                51 -> start = nullableIntAdapter.fromJson(reader)
                52 -> tag = nullableStringAdapter.fromJson(reader)
                53 -> targetKey = nullableStringAdapter.fromJson(reader)
                54 -> text = nullableStringAdapter.fromJson(reader)
                55 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit null for type fails at once with Moshi's unexpected-null error
                // naming the property, instead of waiting for the missing check after the loop.
                56 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                57 -> url = nullableStringAdapter.fromJson(reader)
                58 -> username = nullableStringAdapter.fromJson(reader)
            }
        }
        // The type check has to wait until here, because type may be the last name in the object.
        reader.endObject()
        // Reached only when no type name appeared at all, since an explicit null already threw
        // inside the loop; reports a missing-property error for "type".
        if (type == null) throw Util.missingProperty("type", "type", reader)
        // Arguments are passed by position, in options order, so this list must follow RichMedia's
        // parameter order exactly. Swapping two String properties here would still compile but
        // would silently exchange their values.
        return RichMedia(accessNumber,
            areaCode,
            attrs,
            meetingsCall,
            category,
            channelInviteUsers,
            channelKey,
            channelName,
            channelPrivacy,
            channelShortKey,
            codeBlock,
            contactKey,
            country,
            description,
            destRoomUrl,
            display,
            displayAccessNumber,
            displayName,
            end,
            experiments,
            favicon,
            feedDate,
            feedKey,
            feedParentKey,
            feedType,
            firstName,
            flags,
            hashtag,
            id,
            image,
            inviteId,
            inviterImageUrl,
            inviterName,
            isMeetingType,
            isTeamAdmin,
            isTollFree,
            key,
            label,
            lineType,
            loadEndpoint,
            messageLinkDetails,
            mmsType,
            mmsUrl,
            number,
            originalLink,
            originalText,
            parentKey,
            pin,
            raw,
            senderKey,
            sitename,
            start,
            tag,
            targetKey,
            text,
            title,
            type,
            url,
            username)
    }

    /**
     * Writes every property of value_ in options order, whether or not it is null. Moshi drops a
     * name whose value is written as null unless the writer's serializeNulls is on, so that
     * setting decides whether null properties appear.
     */
    override fun toJson(writer: JsonWriter, value_: RichMedia?) {
        // A null RichMedia is rejected here; callers that need null support wrap this adapter with
        // nullSafe(), which writes JSON null itself and never calls this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written before its value; the delegate then writes the value, or a null
        // that the writer may drop along with the pending name.
        writer.name("accessNumber")
        nullableStringAdapter.toJson(writer, value_.accessNumber)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("attrs")
        nullableVcardAttrsAdapter.toJson(writer, value_.attrs)
        writer.name("meetingsCall")
        nullableMeetingsCallAdapter.toJson(writer, value_.meetingsCall)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("channelInviteUsers")
        nullableListOfChannelInviteUserAdapter.toJson(writer, value_.channelInviteUsers)
        writer.name("channelKey")
        nullableStringAdapter.toJson(writer, value_.channelKey)
        writer.name("channelName")
        nullableStringAdapter.toJson(writer, value_.channelName)
        writer.name("channelPrivacy")
        nullableChannelPrivacyAdapter.toJson(writer, value_.channelPrivacy)
        writer.name("channelShortKey")
        nullableStringAdapter.toJson(writer, value_.channelShortKey)
        writer.name("codeBlock")
        nullableStringAdapter.toJson(writer, value_.codeBlock)
        writer.name("contactKey")
        nullableStringAdapter.toJson(writer, value_.contactKey)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("destRoomUrl")
        nullableStringAdapter.toJson(writer, value_.destRoomUrl)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("displayAccessNumber")
        nullableStringAdapter.toJson(writer, value_.displayAccessNumber)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("end")
        nullableIntAdapter.toJson(writer, value_.end)
        writer.name("experiments")
        nullableListOfStringAdapter.toJson(writer, value_.experiments)
        writer.name("favicon")
        nullableStringAdapter.toJson(writer, value_.favicon)
        writer.name("feedDate")
        nullableLongAdapter.toJson(writer, value_.feedDate)
        writer.name("feedKey")
        nullableStringAdapter.toJson(writer, value_.feedKey)
        writer.name("feedParentKey")
        nullableStringAdapter.toJson(writer, value_.feedParentKey)
        writer.name("feedType")
        nullableStringAdapter.toJson(writer, value_.feedType)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("flags")
        nullableListOfStringAdapter.toJson(writer, value_.flags)
        writer.name("hashtag")
        nullableStringAdapter.toJson(writer, value_.hashtag)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("inviteId")
        nullableLongAdapter.toJson(writer, value_.inviteId)
        writer.name("inviterImageUrl")
        nullableStringAdapter.toJson(writer, value_.inviterImageUrl)
        writer.name("inviterName")
        nullableStringAdapter.toJson(writer, value_.inviterName)
        writer.name("isMeetingType")
        nullableBooleanAdapter.toJson(writer, value_.isMeetingType)
        writer.name("isTeamAdmin")
        nullableBooleanAdapter.toJson(writer, value_.isTeamAdmin)
        writer.name("isTollFree")
        nullableBooleanAdapter.toJson(writer, value_.isTollFree)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("lineType")
        nullableStringAdapter.toJson(writer, value_.lineType)
        writer.name("loadEndpoint")
        nullableStringAdapter.toJson(writer, value_.loadEndpoint)
        writer.name("messageLinkDetails")
        nullableMessageLinkDetailsAdapter.toJson(writer, value_.messageLinkDetails)
        writer.name("mmsType")
        nullableStringAdapter.toJson(writer, value_.mmsType)
        writer.name("mmsUrl")
        nullableStringAdapter.toJson(writer, value_.mmsUrl)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("originalLink")
        nullableStringAdapter.toJson(writer, value_.originalLink)
        writer.name("originalText")
        nullableStringAdapter.toJson(writer, value_.originalText)
        writer.name("parentKey")
        nullableStringAdapter.toJson(writer, value_.parentKey)
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.name("raw")
        nullableStringAdapter.toJson(writer, value_.raw)
        writer.name("senderKey")
        nullableStringAdapter.toJson(writer, value_.senderKey)
        writer.name("sitename")
        nullableStringAdapter.toJson(writer, value_.sitename)
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("targetKey")
        nullableStringAdapter.toJson(writer, value_.targetKey)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        // type goes through stringAdapter, the same adapter fromJson requires a non-null value
        // from, so a written object reads back only when type is non-null.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        // Closes the object opened at the start of this method, after the last of the 59
        // properties.
        writer.endObject()
    }
}
