/*
 * Shows an agent's duty status as a clickable badge. The status supplies the label text and icon
 * through extension helpers, and the badge's style properties come from a builder. A tap anywhere
 * on the badge runs the caller's onClick.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.navigation.presentation.view.adapter.AgentStatusBadgeProperties
import com.garbeno.navigation.presentation.view.adapter.getIcon
import com.garbeno.navigation.presentation.view.adapter.getStatusText
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneBadgeProperties
import dialtone.dialpad.modifiers.dialtoneClickable

@Composable
fun AgentDutyStatusBadge(status: AgentDutyStatus, onClick: () -> Unit) {
    val text = status.getStatusText()
    val icon = status.getIcon()

    // The builder is the receiver inside apply, so AgentStatusBadgeProperties(status) runs in its
    // scope before build() produces the properties.
    val properties = DialtoneBadgeProperties.Builder.create().apply {
        AgentStatusBadgeProperties(status)
    }.build()

    DialtoneBadge(
        label = text,
        badgeProperties = properties,
        modifier = Modifier.dialtoneClickable(onClick = onClick),
        icon = icon
    )
}
