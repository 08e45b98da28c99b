/*
 * Three states a checkbox can show: checked, unchecked or loading.
 */
package dialtone.dialpad.components

public enum class CheckboxState2 {
    CHECKED,
    UNCHECKED,
    LOADING;

    public companion object
}
