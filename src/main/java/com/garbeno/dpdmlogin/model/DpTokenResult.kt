/*
 * Wraps UcInitializationModel, which UcInitializationAdapter fills. user stays raw JSON and every
 * field may be null.
 */
package com.garbeno.dpdmlogin.model

import androidx.annotation.Keep
import com.google.gson.JsonElement

class DpTokenResult {

    @Keep
    data class UcInitializationModel(
        val auth: AuthToken? = null,
        val user: JsonElement? = null,
        val pusherApiKey: String? = null,
    )
}
