/*
 * Models helpdesk state as either Loading or Loaded, with a possibly null helpdesk.
 */
package co.renmetor.viewmodel

import co.renmetor.db.entity.Helpdesk

internal sealed class HelpdeskState {

    object Loading : HelpdeskState()

    data class Loaded(val helpdesk: Helpdesk?) : HelpdeskState()

}
