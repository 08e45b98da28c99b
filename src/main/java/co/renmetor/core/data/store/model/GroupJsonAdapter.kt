/*
 * Converts Group to and from a JSON object of 26 keys. fromJson reads keys in any order through
 * the options table and keeps each value in a local variable. Only after endObject does it build
 * Group, and it fails if id, contactKey, isUserOperatorOfGroup, key or mayPark never arrived. Six
 * adapters, one per distinct property type, are reused for every property of that type. toJson
 * emits all 26 keys in the table's order.
 */
package co.renmetor.core.data.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Group>() {
    /**
     * The position in this list is the index selectName returns, from 0 for blockCallerIdDisabled
     * through 25 for uberPhone. The when in fromJson depends on this order, so a name inserted
     * anywhere but the end requires renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blockCallerIdDisabled",
            "id", "contactKey", "callerId", "country", "didsDetails", "displayCallerId",
            "displayName", "displayPrimaryPhone", "displayUberPhone", "groupId", "imageUrl",
            "isTarget", "isUserOperatorOfGroup", "key", "mayPark", "name", "officeId",
            "primaryPhone", "principalKey", "setCallerIdDisabled", "shortKey", "shortName",
            "state", "type", "uberPhone")

    /**
     * Uses the boxed Boolean class so a JSON null reads as null instead of being rejected. It is
     * shared by blockCallerIdDisabled, isTarget and setCallerIdDisabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "blockCallerIdDisabled")

    /**
     * The label id only names this adapter in lookup errors. The same instance also reads and
     * writes contactKey and key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "callerId")

    private val nullableListOfDidsDetailAdapter: JsonAdapter<List<DidsDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DidsDetail::class.java),
            emptySet(), "didsDetails")

    /**
     * Uses the boxed Long class, so both groupId and officeId accept JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "groupId")

    /**
     * Reads the two required flags, isUserOperatorOfGroup and mayPark, which may not be null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isUserOperatorOfGroup")

    /**
     * The capacity 27 matches the result exactly: 21 for the prefix, 5 for Group and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Group").append(')')
    }

    /**
     * Every local starts null, so after the loop a null required property means its key was
     * absent. A key repeated in the input simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Group {
        var blockCallerIdDisabled: Boolean? = null
        var id: String? = null
        var contactKey: String? = null
        var callerId: String? = null
        var country: String? = null
        var didsDetails: List<DidsDetail>? = null
        var displayCallerId: String? = null
        var displayName: String? = null
        var displayPrimaryPhone: String? = null
        var displayUberPhone: String? = null
        var groupId: Long? = null
        var imageUrl: String? = null
        var isTarget: Boolean? = null
        var isUserOperatorOfGroup: Boolean? = null
        var key: String? = null
        var mayPark: Boolean? = null
        var name: String? = null
        var officeId: Long? = null
        var primaryPhone: String? = null
        var principalKey: String? = null
        var setCallerIdDisabled: Boolean? = null
        var shortKey: String? = null
        var shortName: String? = null
        var state: String? = null
        var type: String? = null
        var uberPhone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                blockCallerIdDisabled = nullableBooleanAdapter.fromJson(reader)
            }
            1 -> {
                // Required keys reject an explicit null here, while their complete absence is
                // caught only after the loop.
                id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
            2 -> {
                contactKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactKey", "contactKey", reader)
                                    }
            3 -> {
                callerId = nullableStringAdapter.fromJson(reader)
            }
            4 -> {
                country = nullableStringAdapter.fromJson(reader)
            }
            5 -> {
                // Each element is read by the adapter this Moshi instance supplies for DidsDetail,
                // so a failure on one element aborts reading the whole Group.
                didsDetails = nullableListOfDidsDetailAdapter.fromJson(reader)
            }
            6 -> {
                displayCallerId = nullableStringAdapter.fromJson(reader)
            }
            7 -> {
                displayName = nullableStringAdapter.fromJson(reader)
            }
            8 -> {
                displayPrimaryPhone = nullableStringAdapter.fromJson(reader)
            }
            9 -> {
                displayUberPhone = nullableStringAdapter.fromJson(reader)
            }
            10 -> {
                groupId = nullableLongAdapter.fromJson(reader)
            }
            11 -> {
                imageUrl = nullableStringAdapter.fromJson(reader)
            }
            12 -> {
                // isTarget is optional and may be null, unlike isUserOperatorOfGroup just below,
                // which must be present and non-null.
                isTarget = nullableBooleanAdapter.fromJson(reader)
                            }
            13 -> {
                isUserOperatorOfGroup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUserOperatorOfGroup", "isUserOperatorOfGroup", reader)
                    }
            14 -> {
                key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                                    }
            15 -> {
                mayPark = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mayPark", "mayPark", reader)
            }
            16 -> {
                name = nullableStringAdapter.fromJson(reader)
            }
            17 -> {
                officeId = nullableLongAdapter.fromJson(reader)
                            }
            18 -> {
                primaryPhone = nullableStringAdapter.fromJson(reader)
            }
            19 -> {
                principalKey = nullableStringAdapter.fromJson(reader)
            }
            20 -> {
                setCallerIdDisabled = nullableBooleanAdapter.fromJson(reader)
            }
            21 -> {
                shortKey = nullableStringAdapter.fromJson(reader)
            }
            22 -> {
                shortName = nullableStringAdapter.fromJson(reader)
            }
            23 -> {
                state = nullableStringAdapter.fromJson(reader)
                        }
            24 -> {
                type = nullableStringAdapter.fromJson(reader)
                        }
            25 -> {
                uberPhone = nullableStringAdapter.fromJson(reader)
                        }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue discards the unknown value however deeply it is nested, so that
                // selectName next sees a key.
                reader.skipValue()
            }
            }
        }
        // Closing the object first means a missing required key is reported only after the whole
        // object has been consumed.
        reader.endObject()
        // Every optional property is passed explicitly, so an absent key becomes null rather than
        // any default Group may declare.
        return Group(
                blockCallerIdDisabled = blockCallerIdDisabled,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                contactKey = contactKey ?: throw Util.missingProperty("contactKey", "contactKey", reader),
                callerId = callerId,
                country = country,
                didsDetails = didsDetails,
                displayCallerId = displayCallerId,
                displayName = displayName,
                displayPrimaryPhone = displayPrimaryPhone,
                displayUberPhone = displayUberPhone,
                groupId = groupId,
                imageUrl = imageUrl,
                isTarget = isTarget,
                isUserOperatorOfGroup = isUserOperatorOfGroup ?: throw Util.missingProperty("isUserOperatorOfGroup", "isUserOperatorOfGroup", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                mayPark = mayPark ?: throw Util.missingProperty("mayPark", "mayPark", reader),
                name = name,
                officeId = officeId,
                primaryPhone = primaryPhone,
                principalKey = principalKey,
                setCallerIdDisabled = setCallerIdDisabled,
                shortKey = shortKey,
                shortName = shortName,
                state = state,
                type = type,
                uberPhone = uberPhone
        )
    }

    /**
     * Writes the properties in options order. Each nullable value is passed to its adapter even
     * when it is null. Whether the key then appears with an explicit null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Group?) {
        // Only non-null values are handled. The check also lets the reads below use value_ without
        // further null handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blockCallerIdDisabled")
        nullableBooleanAdapter.toJson(writer, value_.blockCallerIdDisabled)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("contactKey")
        stringAdapter.toJson(writer, value_.contactKey)
        writer.name("callerId")
        nullableStringAdapter.toJson(writer, value_.callerId)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("didsDetails")
        nullableListOfDidsDetailAdapter.toJson(writer, value_.didsDetails)
        writer.name("displayCallerId")
        nullableStringAdapter.toJson(writer, value_.displayCallerId)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("displayPrimaryPhone")
        nullableStringAdapter.toJson(writer, value_.displayPrimaryPhone)
        writer.name("displayUberPhone")
        nullableStringAdapter.toJson(writer, value_.displayUberPhone)
        writer.name("groupId")
        nullableLongAdapter.toJson(writer, value_.groupId)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isTarget")
        nullableBooleanAdapter.toJson(writer, value_.isTarget)
        writer.name("isUserOperatorOfGroup")
        booleanAdapter.toJson(writer, value_.isUserOperatorOfGroup)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("mayPark")
        booleanAdapter.toJson(writer, value_.mayPark)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("officeId")
        nullableLongAdapter.toJson(writer, value_.officeId)
        writer.name("primaryPhone")
        nullableStringAdapter.toJson(writer, value_.primaryPhone)
        writer.name("principalKey")
        nullableStringAdapter.toJson(writer, value_.principalKey)
        writer.name("setCallerIdDisabled")
        nullableBooleanAdapter.toJson(writer, value_.setCallerIdDisabled)
        writer.name("shortKey")
        nullableStringAdapter.toJson(writer, value_.shortKey)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uberPhone")
        nullableStringAdapter.toJson(writer, value_.uberPhone)
        writer.endObject()
    }
}
