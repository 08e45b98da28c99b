package com.garbeno.navigation.presentation.viewmodel

import com.garbeno.core.domain.model.Presence

/** The user fields the top-level toolbar shows. */
internal data class UserToolbarData(
    val key: String,
    val avatar: String,
    val presence: Presence,
    val title: String,
)
