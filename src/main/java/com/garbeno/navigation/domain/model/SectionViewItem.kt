/*
 * Sealed base for section entries, each of which exposes a string key.
 */
package com.garbeno.navigation.domain.model

sealed interface SectionViewItem {
    val key: String
}
