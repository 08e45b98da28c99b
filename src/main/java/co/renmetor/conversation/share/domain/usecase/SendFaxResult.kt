package co.renmetor.conversation.share.domain.usecase

import co.renmetor.conversation.share.domain.model.FaxInfo

/**
 * What SendFaxUseCase.sendFax returns: Success once the fax is scheduled (the send itself goes on
 * in the background), or Failed with the message to show.
 */
internal sealed interface SendFaxResult {
    data class Success(val success: FaxInfo) : SendFaxResult

    data class Failed(val message: String) : SendFaxResult
}
