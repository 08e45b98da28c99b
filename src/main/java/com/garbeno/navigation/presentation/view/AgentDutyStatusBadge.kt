package com.garbeno.navigation.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garbeno.core.domain.model.AgentDutyStatus
import com.garbeno.navigation.presentation.view.adapter.AgentStatusBadge
import com.garbeno.navigation.presentation.view.adapter.getIcon
import com.garbeno.navigation.presentation.view.adapter.getStatusText
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.dialtoneBadgeProperties
import dialtone.dialpad.modifiers.dialtoneClickable

@Composable
fun AgentDutyStatusBadge(status: AgentDutyStatus, onClick: () -> Unit) {
    val text = getStatusText(status)
    val icon = getIcon(status)

    val properties = dialtoneBadgeProperties {
        AgentStatusBadge(status)
    }

    DialtoneBadge(
        text = text,
        properties = properties,
        modifier = Modifier.dialtoneClickable(onClick = onClick),
        trailingIcon = icon
    )
}
