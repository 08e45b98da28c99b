/*
 * Combines seven flows into one boolean that is true only when sending is enabled and a send-as
 * contact, recipient and user are all present, and there is content for the current send mode.
 * combine emits nothing until every flow has emitted once, then re-evaluates on each upstream
 * emission.
 */
package co.renmetor.conversation.share.presentation.viewmodel

import co.renmetor.conversation.share.domain.model.SendAsContact
import co.renmetor.conversation.share.domain.model.ShareMedia
import co.renmetor.conversation.share.domain.model.ShareText
import co.renmetor.conversation.share.domain.model.ShareWithContact
import co.renmetor.conversation.share.presentation.view.host.SendMode
import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class SpecialCombinedFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: ShareViewModel
) : Flow<Boolean> {

    override suspend fun collect(flowCollector: FlowCollector<Boolean>) {
        flowCollector.emitAll(combine(*flows) { values ->
            // Values arrive in the order of the combined flows
            val enabled = values[0] as Boolean
            // These casts are nullable, so a null from these flows gives false below rather than a
            // cast failure.
            val sendAsContact = values[1] as SendAsContact?
            val shareWithContact = values[2] as ShareWithContact?
            val user = values[3] as User?
            val shareText = values[4] as ShareText
            // Only emptiness is checked, so the element type is left uncast.
            val mediaItems = values[5] as Collection<*>
            val media = values[6] as ShareMedia?
            val hasContent = when (viewModel.sendMode) {
                SendMode.SEND_FAX -> media != null
                // Example: empty text with one media item counts as content, and text of only
                // spaces also counts because its length is above zero.
                SendMode.SHARE -> shareText.text.length > 0 || !mediaItems.isEmpty()
            }
            enabled && sendAsContact != null && shareWithContact != null && user != null && hasContent
        })
    }
}
