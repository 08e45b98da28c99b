/*
 * Converts RichMedia objects to and from JSON objects with Moshi, field by field, using one
 * JsonReader.Options table and a set of per-type child adapters built once from the Moshi passed
 * in. fromJson matches each incoming name to an index in that table, decodes the value with the
 * matching child adapter, and clears one bit in one of two masks to record that the field was
 * seen. After the object ends, the masks decide between calling the RichMedia constructor directly
 * and calling, through reflection, a constructor that fills absent fields with their defaults.
 * toJson writes every property back under the same names.
 */
package com.garbeno.core.domain.model

import com.garbeno.core.data.store.model.ChannelInviteUser
import com.garbeno.core.data.store.model.MeetingsCall
import com.garbeno.core.data.store.model.MessageLinkDetails
import com.garbeno.core.data.store.model.VcardAttrs
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * The child adapters are created once in the constructor, and the reflective constructor is looked
 * up lazily, so one instance can be reused for many reads and writes.
 */
class RichMediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RichMedia>() {
    /**
     * Index order here is a contract: selectName returns these positions, each branch in fromJson
     * handles one index, and index n owns bit n of mask0 (n < 32) or bit n - 32 of mask1.
     * Inserting or reordering a name shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessNumber",
        "areaCode",
        "attrs",
        "meetingsCall",
        "channelInviteUsers",
        "channelKey",
        "channelPrivacy",
        "channelShortKey",
        "codeBlock",
        "country",
        "description",
        "display",
        "displayAccessNumber",
        "displayName",
        "end",
        "experiments",
        "favicon",
        "feedKey",
        "firstName",
        "flags",
        "groupStyle",
        "hashtag",
        "id",
        "image",
        "isTeamAdmin",
        "isTollFree",
        "label",
        "lineType",
        "loadEndpoint",
        "messageLinkDetails",
        "number",
        "parentKey",
        "pin",
        "raw",
        "senderKey",
        "sitename",
        "start",
        "tag",
        "targetKey",
        "title",
        "type",
        "uberconferenceId",
        "url",
        "userId",
        "userKey",
        "username",
    )

    /**
     * This one adapter serves every nullable String field, not only accessNumber; the name
     * argument only labels errors raised while Moshi looks the adapter up.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "accessNumber")

    /**
     * Each nested model type gets its own child adapter resolved from the same Moshi, so its JSON
     * shape is decided by whatever adapter Moshi has for that type.
     */
    private val nullableVcardAttrsAdapter: JsonAdapter<VcardAttrs?> =
        moshi.adapter<VcardAttrs?>(VcardAttrs::class.java, emptySet(), "attrs")

    private val nullableMeetingsCallAdapter: JsonAdapter<MeetingsCall?> =
        moshi.adapter<MeetingsCall?>(MeetingsCall::class.java, emptySet(), "meetingsCall")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns an adapter that decodes
     * each array element as a ChannelInviteUser instead of an untyped list.
     */
    private val nullableListOfChannelInviteUserAdapter: JsonAdapter<List<ChannelInviteUser>?> =
        moshi.adapter<List<ChannelInviteUser>?>(
            Types.newParameterizedType(
                List::class.java,
                ChannelInviteUser::class.java,
            ),
            emptySet(),
            "channelInviteUsers",
        )

    private val nullableChannelPrivacyAdapter: JsonAdapter<ChannelPrivacy?> =
        moshi.adapter<ChannelPrivacy?>(ChannelPrivacy::class.java, emptySet(), "channelPrivacy")

    /**
     * Shared by both end and start; these are non-null Ints, so fromJson rejects a JSON null for
     * either.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "end")

    /**
     * Shared by experiments and flags, both nullable lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "experiments",
        )

    private val nullableGroupStyleAdapter: JsonAdapter<GroupStyle?> =
        moshi.adapter<GroupStyle?>(GroupStyle::class.java, emptySet(), "groupStyle")

    /**
     * javaObjectType asks for the boxed Boolean, which can hold null, matching the nullable
     * isTeamAdmin and isTollFree properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isTeamAdmin")

    private val nullableMessageLinkDetailsAdapter: JsonAdapter<MessageLinkDetails?> =
        moshi.adapter<MessageLinkDetails?>(
            MessageLinkDetails::class.java,
            emptySet(),
            "messageLinkDetails",
        )

    /**
     * Non-null String adapter used for type and userKey; a null result from it makes fromJson
     * throw instead of storing null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Used only for userId, which RichMedia holds as a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "userId")

    @Volatile
    private var constructorRef: Constructor<RichMedia>? = null

    override fun toString(): String {
        // 31 is exactly the length of the text this builds, so the builder never has to grow.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("RichMedia")
            append(')')
        }
    }

    /**
     * Reads one JSON object into a RichMedia. Every field starts at null or zero, and a field's
     * value is replaced only when its name appears; if a name appears twice, the later value wins.
     * Names not in options are skipped, so unknown keys never fail the read.
     */
    override fun fromJson(reader: JsonReader): RichMedia {
        var accessNumber: String? = null
        var areaCode: String? = null
        var attrs: VcardAttrs? = null
        var meetingsCall: MeetingsCall? = null
        var channelInviteUsers: List<ChannelInviteUser>? = null
        var channelKey: String? = null
        var channelPrivacy: ChannelPrivacy? = null
        var channelShortKey: String? = null
        var codeBlock: String? = null
        var country: String? = null
        var description: String? = null
        var display: String? = null
        var displayAccessNumber: String? = null
        var displayName: String? = null
        // end, start and userId hold 0 or 0L until read; if their names are absent, the mask bit
        // stays set and the constructor default replaces this placeholder.
        var end: Int = 0
        var experiments: List<String>? = null
        var favicon: String? = null
        var feedKey: String? = null
        var firstName: String? = null
        var flags: List<String>? = null
        var groupStyle: GroupStyle? = null
        var hashtag: String? = null
        var id: String? = null
        var image: String? = null
        var isTeamAdmin: Boolean? = null
        var isTollFree: Boolean? = null
        var label: String? = null
        var lineType: String? = null
        var loadEndpoint: String? = null
        var messageLinkDetails: MessageLinkDetails? = null
        var number: String? = null
        var parentKey: String? = null
        var pin: String? = null
        var raw: String? = null
        var senderKey: String? = null
        var sitename: String? = null
        var start: Int = 0
        var tag: String? = null
        var targetKey: String? = null
        var title: String? = null
        var type: String? = null
        var uberconferenceId: String? = null
        var url: String? = null
        var userId: Long = 0L
        var userKey: String? = null
        var username: String? = null
        // Both masks start with every bit set, meaning no field has been seen yet. A set bit that
        // reaches the reflective constructor tells it to use that parameter's default value
        // instead of the passed placeholder.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-entry and the next hasNext or selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accessNumber = nullableStringAdapter.fromJson(reader)
                    // Index k clears bit k; for example index 0 clears bit value 1, and index 14
                    // (end) clears 16384, which is 1 shl 14.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    areaCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    attrs = nullableVcardAttrsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    meetingsCall = nullableMeetingsCallAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    channelInviteUsers =
                        nullableListOfChannelInviteUserAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    channelKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    channelPrivacy = nullableChannelPrivacyAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    channelShortKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    codeBlock = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    display = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    displayAccessNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    // An explicit JSON null for end fails the read through Util.unexpectedNull
                    // rather than falling back to the default, because end is a non-null Int.
                    end = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "end",
                        "end",
                        reader,
                    )
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    experiments = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    favicon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    feedKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    flags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    groupStyle = nullableGroupStyleAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    hashtag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }

                // A JSON null here is stored as null and still clears the bit, so a present null
                // overrides any default that RichMedia declares for isTeamAdmin.
                24 -> {
                    isTeamAdmin = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    isTollFree = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    lineType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }

                28 -> {
                    loadEndpoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }

                29 -> {
                    messageLinkDetails = nullableMessageLinkDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }

                31 -> {
                    parentKey = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so 1 shl 31 is Int.MIN_VALUE; ANDing with
                    // Int.MAX_VALUE clears exactly that bit, and mask0 reaches 0 only when all 32
                    // fields from index 0 to 31 were present.
                    mask0 = mask0 and Int.MAX_VALUE
                }

                // From index 32 on, bits go into mask1 at position index minus 32, so pin clears
                // bit 0 and start (index 36) clears bit 4, value 16.
                32 -> {
                    pin = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    raw = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    senderKey = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    sitename = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "start",
                        "start",
                        reader,
                    )
                    mask1 = mask1 and 16.inv()
                }

                37 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                38 -> {
                    targetKey = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }

                39 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }

                40 -> {
                    // type has no bit of its own: bit 8 of mask1, at its position, is never
                    // cleared. It has no default, so whether it was seen is checked by null, and
                    // it is required on both construction paths below.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                    // $mask is unchanged
                }

                41 -> {
                    uberconferenceId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }

                42 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }

                43 -> {
                    // userId and userKey reject JSON null like end, yet they still clear mask
                    // bits, so when the name is absent, the constructor default is used.
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader,
                    )
                    mask1 = mask1 and 2048.inv()
                }

                44 -> {
                    // userKey is read with the non-null adapter, so after this branch it is never
                    // null; that is what makes the cast in the direct constructor call below hold.
                    userKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userKey",
                        "userKey",
                        reader,
                    )
                    mask1 = mask1 and 4096.inv()
                }

                45 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
            }
        }
        reader.endObject()
        // The direct path needs every field except type to have been present. mask0 == 0 covers
        // indexes 0–31. -16128 is every bit set except bits 0–7 and 9–13: bit 8 (type) and bits
        // 14–31 (no fields) are never cleared. Example: JSON without "title" leaves bit 7 of mask1
        // set, the test fails, and the reflective path fills title's default.
        if (mask0 == 0 && mask1 == -16128) {
            // Every value is passed explicitly here, so no defaults apply. type can still be null
            // if its name never appeared, and then Util.missingProperty fails the read.
            return RichMedia(
                accessNumber = accessNumber,
                areaCode = areaCode,
                attrs = attrs,
                meetingsCall = meetingsCall,
                channelInviteUsers = channelInviteUsers,
                channelKey = channelKey,
                channelPrivacy = channelPrivacy,
                channelShortKey = channelShortKey,
                codeBlock = codeBlock,
                country = country,
                description = description,
                display = display,
                displayAccessNumber = displayAccessNumber,
                displayName = displayName,
                end = end.toInt(),
                experiments = experiments,
                favicon = favicon,
                feedKey = feedKey,
                firstName = firstName,
                flags = flags,
                groupStyle = groupStyle,
                hashtag = hashtag,
                id = id,
                image = image,
                isTeamAdmin = isTeamAdmin,
                isTollFree = isTollFree,
                label = label,
                lineType = lineType,
                loadEndpoint = loadEndpoint,
                messageLinkDetails = messageLinkDetails,
                number = number,
                parentKey = parentKey,
                pin = pin,
                raw = raw,
                senderKey = senderKey,
                sitename = sitename,
                start = start.toInt(),
                tag = tag,
                targetKey = targetKey,
                title = title,
                type =
                    type ?: throw Util.missingProperty(
                        "type",
                        "type",
                        reader,
                    ),
                uberconferenceId = uberconferenceId,
                url = url,
                userId = userId.toLong(),
                userKey = userKey as String,
                username = username,
            )
        } else {
            // Read the volatile field once into a local so the check and the call below use the
            // same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types must follow the RichMedia constructor's order exactly: the 46
                // field types, then two Ints for the masks, then the marker class. Primitive int
                // and long appear where the properties are non-null, and boxed Boolean where they
                // are nullable.
                localConstructor = RichMedia::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    VcardAttrs::class.java,
                    MeetingsCall::class.java,
                    List::class.java,
                    String::class.java,
                    ChannelPrivacy::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    GroupStyle::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MessageLinkDetails::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            // Passes the placeholders with both masks; any field whose bit is still set gets its
            // default. The final null fills the marker parameter. type is still required here
            // because it has no default bit.
            return localConstructor.newInstance(
                accessNumber,
                areaCode,
                attrs,
                meetingsCall,
                channelInviteUsers,
                channelKey,
                channelPrivacy,
                channelShortKey,
                codeBlock,
                country,
                description,
                display,
                displayAccessNumber,
                displayName,
                end,
                experiments,
                favicon,
                feedKey,
                firstName,
                flags,
                groupStyle,
                hashtag,
                id,
                image,
                isTeamAdmin,
                isTollFree,
                label,
                lineType,
                loadEndpoint,
                messageLinkDetails,
                number,
                parentKey,
                pin,
                raw,
                senderKey,
                sitename,
                start,
                tag,
                targetKey,
                title,
                type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader,
                ),
                uberconferenceId,
                url,
                userId,
                userKey,
                username,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * Writes one RichMedia as a JSON object with all 46 names in the same order as options, each
     * value written by the same child adapter that reads it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RichMedia?,
    ) {
        // This adapter does not accept null itself; callers that need to write null must wrap it
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Nullable properties are passed to their adapters as they are; whether a null value keeps
        // its name in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("accessNumber")
        nullableStringAdapter.toJson(writer, value_.accessNumber)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("attrs")
        nullableVcardAttrsAdapter.toJson(writer, value_.attrs)
        writer.name("meetingsCall")
        nullableMeetingsCallAdapter.toJson(writer, value_.meetingsCall)
        writer.name("channelInviteUsers")
        nullableListOfChannelInviteUserAdapter.toJson(
            writer,
            value_.channelInviteUsers,
        )
        writer.name("channelKey")
        nullableStringAdapter.toJson(writer, value_.channelKey)
        writer.name("channelPrivacy")
        nullableChannelPrivacyAdapter.toJson(writer, value_.channelPrivacy)
        writer.name("channelShortKey")
        nullableStringAdapter.toJson(writer, value_.channelShortKey)
        writer.name("codeBlock")
        nullableStringAdapter.toJson(writer, value_.codeBlock)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("displayAccessNumber")
        nullableStringAdapter.toJson(writer, value_.displayAccessNumber)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        // end and start are non-null Ints, so they are always written as numbers, 0 included.
        writer.name("end")
        intAdapter.toJson(writer, value_.end)
        writer.name("experiments")
        nullableListOfStringAdapter.toJson(writer, value_.experiments)
        writer.name("favicon")
        nullableStringAdapter.toJson(writer, value_.favicon)
        writer.name("feedKey")
        nullableStringAdapter.toJson(writer, value_.feedKey)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("flags")
        nullableListOfStringAdapter.toJson(writer, value_.flags)
        writer.name("groupStyle")
        nullableGroupStyleAdapter.toJson(writer, value_.groupStyle)
        writer.name("hashtag")
        nullableStringAdapter.toJson(writer, value_.hashtag)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("isTeamAdmin")
        nullableBooleanAdapter.toJson(writer, value_.isTeamAdmin)
        writer.name("isTollFree")
        nullableBooleanAdapter.toJson(writer, value_.isTollFree)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("lineType")
        nullableStringAdapter.toJson(writer, value_.lineType)
        writer.name("loadEndpoint")
        nullableStringAdapter.toJson(writer, value_.loadEndpoint)
        writer.name("messageLinkDetails")
        nullableMessageLinkDetailsAdapter.toJson(
            writer,
            value_.messageLinkDetails,
        )
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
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
        intAdapter.toJson(writer, value_.start)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("targetKey")
        nullableStringAdapter.toJson(writer, value_.targetKey)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        // type and userKey use the non-null adapter, matching how fromJson requires them to be
        // present and non-null when their names appear.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("uberconferenceId")
        nullableStringAdapter.toJson(writer, value_.uberconferenceId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("userId")
        // userId is always written as a number, so a value that was absent on read comes back out
        // as RichMedia's default.
        longAdapter.toJson(writer, value_.userId)
        writer.name("userKey")
        stringAdapter.toJson(writer, value_.userKey)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        // Closes the object opened by beginObject; the writer requires the two calls to be paired.
        writer.endObject()
    }
}
