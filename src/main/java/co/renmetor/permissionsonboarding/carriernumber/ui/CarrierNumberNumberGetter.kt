/*
 * Maps a list item, which must be a CarrierNumber, to its number string.
 */
package co.renmetor.permissionsonboarding.carriernumber.ui

import com.garbeno.settings.ui.domain.CarrierNumber

private object CarrierNumberNumberGetter : (Any?) -> Any? {
    override fun invoke(item: Any?): String = (item as CarrierNumber).number
}
