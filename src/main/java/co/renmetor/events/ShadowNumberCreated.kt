/*
 * Event pairing a ShadowMapping with an optional database Contact, possibly null.
 */
package co.renmetor.events

import co.renmetor.db.entity.Contact
import com.garbeno.core.domain.model.ShadowMapping

class ShadowNumberCreated(
    val shadow: ShadowMapping,
    val legacyContact: Contact?,
)
