/*
 * Holds the header details for a search result row, all nullable.
 */
package com.garbeno.searchui.shared

import com.garbeno.coreui.domain.model.GroupStyle

data class SearchItemHeaderData(
    val senderIcon: SenderIcon?,
    val senderName: String?,
    val groupName: String?,
    val groupStyle: GroupStyle?
)
