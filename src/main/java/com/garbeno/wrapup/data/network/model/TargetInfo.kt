/*
 * Carries a second multi-disposition flag and disposition list, both nullable, nested inside
 * DispositionsGroup.
 */
package com.garbeno.wrapup.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TargetInfo(
    val disable_multi_dispositions: Boolean?,
    val disposition_list: DispositionList?,
)
