/*
 * Converts between JSON objects and RichMedia for Moshi, in both directions. fromJson reads keys
 * in any order and matches each against the options table. It records in the bit mask mask0 which
 * of the 32 properties were seen, and skips unknown keys. When every property except the required
 * type was supplied, it calls the primary constructor directly. Otherwise it passes the mask to a
 * Kotlin default-argument constructor, found once by reflection and cached, so absent properties
 * take RichMedia's declared defaults. toJson writes all properties back under the same key names
 * in a fixed order.
 */
package co.renmetor.core.domain.model

import co.renmetor.core.data.store.model.MeetingsCall
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to resolve the delegate adapters, and is
 * not kept as a property afterwards.
 */
class RichMediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RichMedia>() {

    @Volatile
    private var constructorRef: Constructor<RichMedia>? = null

    /**
     * The position of a name here is what selectName returns, and index i maps to both when-branch
     * i in fromJson and mask bit 1 shl i, so inserting, removing or reordering a name means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessNumber",
        "areaCode",
        "attrs",
        "meetingsCall",
        "channelKey",
        "channelShortKey",
        "codeBlock",
        "country",
        "display",
        "displayAccessNumber",
        "displayName",
        "end",
        "experiments",
        "firstName",
        "flags",
        "hashtag",
        "id",
        "isTeamAdmin",
        "isTollFree",
        "label",
        "lineType",
        "loadEndpoint",
        "number",
        "pin",
        "raw",
        "start",
        "tag",
        "targetKey",
        "type",
        "url",
        "userId",
        "username"
    )

    /**
     * One nullable String adapter serves every optional string property; the name argument does
     * not restrict which properties use it.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "accessNumber"
    )
    /**
     * attrs is untyped, so any JSON value is decoded into Moshi's standard objects: maps, lists,
     * strings, doubles, booleans or null.
     */
    private val nullableAnyAdapter = moshi.adapter<Any?>(
        Any::class.java,
        emptySet(),
        "attrs"
    )
    private val nullableMeetingsCallAdapter = moshi.adapter<MeetingsCall?>(
        MeetingsCall::class.java,
        emptySet(),
        "meetingsCall"
    )
    /**
     * Int::class.java is the primitive int type; end and start share this adapter, and fromJson
     * rejects a null result for either.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "end"
    )
    /**
     * Parameterized as List<String> and reused for both experiments and flags.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "experiments"
    )
    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so isTeamAdmin and
     * isTollFree can hold null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isTeamAdmin"
    )
    /**
     * Non-null String adapter used only for type, the one property with no default that must be
     * present.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )
    /**
     * Primitive long adapter for userId; a null result for it is rejected in fromJson.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "userId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"RichMedia"})"

    /**
     * Reads one JSON object; each known key overwrites its local variable, so with duplicate keys
     * the last value wins, and a nullable property sent as JSON null stays null.
     */
    override fun fromJson(reader: JsonReader): RichMedia {
        var accessNumber: String? = null
        var areaCode: String? = null
        var attrs: Any? = null
        var meetingsCall: MeetingsCall? = null
        var channelKey: String? = null
        var channelShortKey: String? = null
        var codeBlock: String? = null
        var country: String? = null
        var display: String? = null
        var displayAccessNumber: String? = null
        var displayName: String? = null
        // end, start and userId start at zero so the later !! and the primitive constructor slots
        // never see null; when their key is absent the mask bit stays set and the constructor uses
        // RichMedia's own default instead of this zero.
        var end: Int? = 0
        var experiments: List<String>? = null
        var firstName: String? = null
        var flags: List<String>? = null
        var hashtag: String? = null
        var id: String? = null
        var isTeamAdmin: Boolean? = null
        var isTollFree: Boolean? = null
        var label: String? = null
        var lineType: String? = null
        var loadEndpoint: String? = null
        var number: String? = null
        var pin: String? = null
        var raw: String? = null
        var start: Int? = 0
        var tag: String? = null
        var targetKey: String? = null
        var type: String? = null
        var url: String? = null
        var userId: Long? = 0L
        var username: String? = null
        // Starts with all 32 bits set; reading the property at index i clears bit i, so any bit
        // still set afterwards marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key selectName leaves the name unread, so both the name and
                    // its value must be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accessNumber = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; likewise index 7, country, clears 128, and index 10,
                    // displayName, clears 1024.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    areaCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    attrs = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    meetingsCall = nullableMeetingsCallAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    channelKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    channelShortKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    codeBlock = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    display = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    displayAccessNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    // A null result for end throws a JsonDataException naming the property rather
                    // than storing null for a non-null Int.
                    end = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "end",
                        "end",
                        reader
                    )
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    experiments = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    flags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    hashtag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    isTeamAdmin = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    isTollFree = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    lineType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    loadEndpoint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    pin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    raw = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "start",
                        "start",
                        reader
                    )
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    targetKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }

                28 -> {
                    // type clears no mask bit because it has no default and is checked at the
                    // constructor call instead, so bit 28 (268435456) stays set in every mask.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                29 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader
                    )
                    mask0 = mask0 and 1073741824.inv()
                }

                31 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so it is cleared with and Int.MAX_VALUE rather than
                    // an inverted literal.
                    mask0 = mask0 and Int.MAX_VALUE
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0-27 and 29-31 are all clear, that is, all 31 keys other than type
        // were read; a missing url, for example, also leaves 536870912 set and takes the else
        // branch.
        if (mask0 == 268435456) {
            return RichMedia(
                accessNumber = accessNumber,
                areaCode = areaCode,
                attrs = attrs,
                meetingsCall = meetingsCall,
                channelKey = channelKey,
                channelShortKey = channelShortKey,
                codeBlock = codeBlock,
                country = country,
                display = display,
                displayAccessNumber = displayAccessNumber,
                displayName = displayName,
                end = end!!,
                experiments = experiments,
                firstName = firstName,
                flags = flags,
                hashtag = hashtag,
                id = id,
                isTeamAdmin = isTeamAdmin,
                isTollFree = isTollFree,
                label = label,
                lineType = lineType,
                loadEndpoint = loadEndpoint,
                number = number,
                pin = pin,
                raw = raw,
                start = start!!,
                tag = tag,
                targetKey = targetKey,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                url = url,
                userId = userId!!,
                username = username
            )
        } else {
            // The parameter list is the 32 property types in declaration order followed by an Int
            // mask and the marker type, matching Kotlin's synthetic default-argument constructor;
            // any mismatch with RichMedia makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<RichMedia> = this.constructorRef ?:
                RichMedia::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Any::class.java, MeetingsCall::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, String::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so later calls skip the reflective lookup.
                    this.constructorRef = it
                }
            // Passes mask0 so each still-set bit makes the constructor use that parameter's
            // default, and null for the marker parameter; a missing type still throws
            // missingProperty before the call.
            return localConstructor.newInstance(
                accessNumber,
                areaCode,
                attrs,
                meetingsCall,
                channelKey,
                channelShortKey,
                codeBlock,
                country,
                display,
                displayAccessNumber,
                displayName,
                end,
                experiments,
                firstName,
                flags,
                hashtag,
                id,
                isTeamAdmin,
                isTollFree,
                label,
                lineType,
                loadEndpoint,
                number,
                pin,
                raw,
                start,
                tag,
                targetKey,
                type ?: throw Util.missingProperty("type", "type", reader),
                url,
                userId,
                username,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, nulls included, in the same order as options; whether null values
     * actually appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RichMedia?) {
        // A null RichMedia is not accepted here; nullSafe() wraps this adapter so that null is
        // written as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessNumber")
        nullableStringAdapter.toJson(writer, value_.accessNumber)
        writer.name("areaCode")
        nullableStringAdapter.toJson(writer, value_.areaCode)
        writer.name("attrs")
        nullableAnyAdapter.toJson(writer, value_.attrs)
        writer.name("meetingsCall")
        nullableMeetingsCallAdapter.toJson(writer, value_.meetingsCall)
        writer.name("channelKey")
        nullableStringAdapter.toJson(writer, value_.channelKey)
        writer.name("channelShortKey")
        nullableStringAdapter.toJson(writer, value_.channelShortKey)
        writer.name("codeBlock")
        nullableStringAdapter.toJson(writer, value_.codeBlock)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("display")
        nullableStringAdapter.toJson(writer, value_.display)
        writer.name("displayAccessNumber")
        nullableStringAdapter.toJson(writer, value_.displayAccessNumber)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("end")
        intAdapter.toJson(writer, value_.end)
        writer.name("experiments")
        nullableListOfStringAdapter.toJson(writer, value_.experiments)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("flags")
        nullableListOfStringAdapter.toJson(writer, value_.flags)
        writer.name("hashtag")
        nullableStringAdapter.toJson(writer, value_.hashtag)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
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
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.name("raw")
        nullableStringAdapter.toJson(writer, value_.raw)
        writer.name("start")
        intAdapter.toJson(writer, value_.start)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("targetKey")
        nullableStringAdapter.toJson(writer, value_.targetKey)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
