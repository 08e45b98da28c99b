/*
 * Turns a per-item key function into an index-to-key function over a list.
 */
package com.garbeno.navigation.presentation.view.keypad

internal class TargetListItemKeyLambda<T>(
    private val key: (item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
