/*
 * Group response holding a multi-disposition flag, a disposition list, a wrap-up limit and target
 * info, all nullable.
 */
package com.garbeno.wrapup.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DispositionsGroup(
    val disable_multi_dispositions: Boolean?,
    val disposition_list: DispositionList?,
    val max_wrap_up_seconds: Long?,
    val target_info: TargetInfo?,
)
