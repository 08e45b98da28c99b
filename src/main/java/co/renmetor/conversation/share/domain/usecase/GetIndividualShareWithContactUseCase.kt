/*
 * Declares a suspend lookup turning one contact key and send mode into a share target, or null.
 */
package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.presentation.view.host.SendMode

interface GetIndividualShareWithContactUseCase {

    suspend operator fun invoke(contactKey: String, sendMode: SendMode): ShareWithContact?
}
