/*
 * A callback that receives a selection count.
 */
package co.renmetor.layout.recyclerview.touch

interface MultiSelectObserver {
    fun onSelectionCountChanged(count: Int)
}
