/*
 * Wraps one Icon for a contact row; the empty companion lets extensions attach to it.
 */
package dialtone.theme.icons

import dialtone.icons.Icon

data class DialtoneContactRowIcon(
    val value: Icon,
) {
    companion object;
}
