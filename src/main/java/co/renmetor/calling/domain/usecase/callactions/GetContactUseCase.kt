/*
 * Declares a stream of a contact's display data, which may emit null.
 */
package co.renmetor.calling.domain.usecase.callactions

import com.garbeno.core.domain.model.DisplayContact
import kotlinx.coroutines.flow.Flow

interface GetContactUseCase {
    fun getDisplayContact(contactKey: String, targetKey: String? = null): Flow<DisplayContact?>
}
