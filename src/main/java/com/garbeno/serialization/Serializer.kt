package com.garbeno.serialization

import kotlin.reflect.KClass

/**
 * Turns objects into JSON and back. deserialize and fromJson give null for input of another shape.
 */
interface Serializer {
    fun <T : Any> deserialize(input: String, type: KClass<T>): T?

    fun <T : Any> fromJson(input: String, type: KClass<T>): T?

    fun serialize(value: Any): String

    fun toJson(value: Any): String
}

/**
 * Reified T lets callers omit the KClass, but T::class drops generic arguments, e.g. List<Foo>
 * passes List::class.
 */
public inline fun <reified T : Any> Serializer.deserialize(input: String): T? =
    deserialize(input, T::class)
