/*
 * Builds a UcInitializationModel from a JSON object. auth is parsed into AuthToken, user is kept
 * as raw JSON from bootstrap_config, and the key is read from
 * bootstrap_config.constants.PUSHER_API_KEY.
 */
package com.garbeno.dpdmlogin

import com.garbeno.dpdmlogin.model.AuthToken
import com.garbeno.dpdmlogin.model.DpTokenResult.UcInitializationModel
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UcInitializationAdapter : JsonDeserializer<UcInitializationModel> {

    /**
     * A separate snake_case Gson lets keys such as access_token fill AuthToken's camelCase
     * properties.
     */
    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    override fun deserialize(
        src: JsonElement,
        srcType: Type,
        context: JsonDeserializationContext,
    ): UcInitializationModel? {
        // A missing or wrongly typed element throws. The catch then returns null rather than a
        // partially filled model.
        return try {
            val bootstrapConfig = src.asJsonObject["bootstrap_config"]
            return UcInitializationModel(
                auth = gson.fromJson(src.asJsonObject["auth"], AuthToken::class.java),
                user = bootstrapConfig.asJsonObject["user"],
                pusherApiKey = bootstrapConfig.asJsonObject["constants"].asJsonObject["PUSHER_API_KEY"].asString
            )
        } catch (e: Exception) {
            null
        }
    }
}
