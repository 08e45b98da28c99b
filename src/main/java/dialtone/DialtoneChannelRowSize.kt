/*
 * Holds the icon size that a channel row draws, as immutable data.
 */
package dialtone

data class DialtoneChannelRowSize(val icon: DialtoneIconSize) {
    companion object
}
