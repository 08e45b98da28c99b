/*
 * Holds the icon size that a group row draws, as immutable data.
 */
package dialtone

data class DialtoneGroupRowSize(val icon: DialtoneIconSize) {
    companion object
}
