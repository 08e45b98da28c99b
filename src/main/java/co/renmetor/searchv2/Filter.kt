/*
 * Models the filters a bar can show: a Toggle holds its checked state, and a Complex filter is
 * either Active, with a selection count and name, or Inactive, with a label only.
 */
package co.renmetor.searchv2

sealed class Filter {

    sealed class Complex : Filter() {
        abstract val onClick: () -> Unit

        data class Active(
            val label: String,
            override val onClick: () -> Unit,
            val selectionCount: Int,
            val selectionName: String
        ) : Complex()

        data class Inactive(
            val label: String,
            override val onClick: () -> Unit
        ) : Complex()
    }

    data class Toggle(
        val label: String,
        val onClick: () -> Unit,
        val isToggled: Boolean
    ) : Filter()
}
