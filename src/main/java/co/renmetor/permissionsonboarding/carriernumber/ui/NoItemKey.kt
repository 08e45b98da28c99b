/*
 * Key function that returns null for every item, whatever it is.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

private object NoItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
