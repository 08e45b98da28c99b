package co.renmetor.conversation.conversartionv3.presentation.view.viewmodelutils

import androidx.lifecycle.viewmodel.CreationExtras
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.BaseConversationViewModel
import co.renmetor.conversation.conversartionv3.presentation.viewmodel.ConversationType

// Builds the arguments the conversation view model factory needs for a conversation screen
fun createConversationViewModel(
    navigateToFeedKey: String? = null,
    openKeyboard: Boolean = false,
    parentFeedKey: String? = null,
    peekFeedKey: String? = null,
    startNewThread: Boolean = false,
    startThreadFromTop: Boolean = false,
    callId: Long? = 0L,
    channelDescription: String? = null,
    channelName: String? = null,
    channelOwnerKey: String? = null,
    contactKey: String,
    feedKey: String? = null,
    isPrivateChannel: Boolean = false,
    membersCount: Int = 0,
    searchQuery: String? = null,
    targetKey: String,
    trigger: String? = null,
    type: ConversationType
): CreationExtras {
    // Arguments are passed by position, so their order must match create's parameter list.
    // CreationExtras.Empty sits between contactKey and feedKey, and type is passed as its string, so THREAD
    // becomes "thread". An omitted callId arrives as 0L, not null.
    return BaseConversationViewModel.Factory.createProperties(
        navigateToFeedKey,  // navigateToFeedKey
        openKeyboard,       // openKeyboard
        parentFeedKey,      // parentFeedKey
        peekFeedKey,        // peekFeedKey
        startNewThread,     // startNewThread
        startThreadFromTop, // startThreadFromTop
        callId,             // callId
        channelDescription, // channelDescription
        channelName,        // channelName
        channelOwnerKey,    // channelOwnerKey
        contactKey,         // contactKey
        CreationExtras.Empty,
        feedKey,            // feedKey
        isPrivateChannel,   // isPrivateChannel
        membersCount,       // membersCount
        searchQuery,        // searchQuery
        targetKey,          // targetKey
        trigger,            // trigger
        type.type,          // type
    )
}
