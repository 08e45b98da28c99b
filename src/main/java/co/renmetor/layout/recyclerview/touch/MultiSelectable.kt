/*
 * An item with a string id and a mutable selected flag.
 */
package co.renmetor.layout.recyclerview.touch

interface MultiSelectable {
    var isSelected: Boolean
    val id: String
}
