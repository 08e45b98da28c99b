/*
 * Declares conversion of a group into contact details keyed by the given contact key.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.model.ContactWithDetails
import com.garbeno.core.domain.model.Group

interface GroupAsContactUseCase {
    fun getContactWithDetails(group: Group, contactKey: String): ContactWithDetails
}
