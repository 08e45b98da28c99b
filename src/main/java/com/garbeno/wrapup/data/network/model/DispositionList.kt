/*
 * Disposition list payload whose JSON key formatted_dispos maps to dispositions. Every field may
 * be null.
 */
package com.garbeno.wrapup.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DispositionList(

    @Json(name = "formatted_dispos")
    val dispositions: List<Disposition>?,

    val id: Long?,

    val name: String?,

    val office_id: Long?,
)
