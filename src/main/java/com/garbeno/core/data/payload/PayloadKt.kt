/*
 * Reads the "type" entry as a string, giving null when it is absent or not convertible.
 */
@file:JvmName("PayloadKt")

package com.garbeno.core.data.payload

import com.garbeno.core.util.asJsonPrimitiveOrNull
import com.garbeno.core.util.asStringOrNull

fun UniversalPayloadJson.getPayloadType() = data["type"]?.asJsonPrimitiveOrNull()?.asStringOrNull()
