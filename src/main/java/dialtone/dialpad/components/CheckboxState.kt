package dialtone.dialpad.components

/**
 * The possible states of a checkbox.
 */
enum class CheckboxState {
    UNCHECKED,
    /**
     * Ordinal order puts INDETERMINATE between UNCHECKED and CHECKED.
     */
    INDETERMINATE,
    CHECKED,
}
