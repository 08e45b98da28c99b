/*
 * Returns null as the key for every item, whatever it is given.
 */
package co.renmetor.conversation.presentation.view

private object OptionItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        val stableKey = null
        return stableKey
    }
}
