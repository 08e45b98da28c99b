package com.garbeno.navigation.domain.model

import dialtone.icons.Icon

/**
 * Represents an item that is shown on the home screen
 */
data class HomeScreenItem(
    val icon: Icon,
    val key: String,
    val title: String,
    val onClick: () -> Unit
)
