package com.garbeno.navigation.domain.model

/** The gap row that closes every home screen section, keyed by the section's header key. */
internal data class SpacerItem(
    override val key: String,
) : SectionViewItem
