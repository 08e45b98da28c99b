package com.garbeno.serialization

/**
 * Reified T lets callers omit the KClass, but T::class drops generic arguments, e.g. List<Foo>
 * passes List::class.
 */
public inline fun <reified T : Any?> Serializer.deserialize(input: String): T =
    deserialize(input, T::class)
