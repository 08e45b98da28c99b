/*
 * Holds the icon size of a contact row's indicator, as immutable data.
 */
package dialtone

data class DialtoneContactRowSize(val indicator: DialtoneIconSize) {
    companion object
}
