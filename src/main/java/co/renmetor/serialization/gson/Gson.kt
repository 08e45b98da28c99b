package co.renmetor.serialization.gson

import co.renmetor.network.Api
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The Gson that reads the legacy entities (co.renmetor.db.entity) from the server's snake_case
 * JSON, under the names its callers use.
 */

/** The legacy layer's shared Gson ([Api.json]). */
fun gson(): Gson = Api.json()

/** The shared Gson. */
fun getGson(): Gson = Api.json()

/** The shared Gson; the legacy entities need no type adapters beyond its naming policy. */
fun gsonTypeAdapters(): Gson = Api.json()

/** A new Gson with the shared one's naming policy. */
fun createGson(): Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

/** The shared Gson, under the name AddToExistingContactUseCaseImpl reads it by. */
fun defaultGson(): Gson = Api.json()
