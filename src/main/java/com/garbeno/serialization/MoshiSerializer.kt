/*
 * Reads and writes JSON through Moshi adapters; fromJson and toJson just delegate to deserialize
 * and serialize.
 */
package com.garbeno.serialization

import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.reflect.KClass

/**
 * The Serializer over a Moshi instance. Input that does not parse gives null.
 */
class MoshiSerializer(private val moshi: Moshi) : Serializer {

    /**
     * Parse errors and runtime failures such as a missing adapter give null instead of throwing,
     * and a JSON null literal also gives null.
     */
    override fun <T : Any> deserialize(input: String, type: KClass<T>): T? =
        try {
            moshi.adapter(type.java).fromJson(input)
        } catch (e: IOException) {
            null
        } catch (e: RuntimeException) {
            null
        }

    override fun <T : Any> fromJson(input: String, type: KClass<T>): T? = deserialize(input, type)

    /**
     * The adapter is looked up by the value's runtime class, and errors are not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(value: Any): String =
        (moshi.adapter(value.javaClass) as com.squareup.moshi.JsonAdapter<Any>).toJson(value)

    override fun toJson(value: Any): String = serialize(value)
}
