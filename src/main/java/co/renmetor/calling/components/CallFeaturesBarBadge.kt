/*
 * Bundles a badge's visibility, label text and optional click handler.
 */
package co.renmetor.calling.components

data class CallFeaturesBarBadge(
    val isVisible: Boolean,
    val text: String,
    val onClick: (() -> Unit)?
)
