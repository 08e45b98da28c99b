/*
 * Holds a dropdown's entries, selected entry and change callback; construction throws
 * IllegalArgumentException when entries is empty.
 */
package co.renmetor.presentation.view

data class IntegrationOption<T>(
    val entries: List<Entry<T>>,
    val selection: Entry<T>,
    val onChangeSelection: (T) -> Unit,
) {
    init {
        require(entries.isNotEmpty())
    }

    data class Entry<T>(
        val key: T,
        val label: String,
    )
}
