package co.renmetor.conversation.usecase

/**
 * Marks a thread unread from one of its feed items. Written from its callers: the v3 conversation
 * view model factory hands it to the thread's view model, and its Impl's factory is checked in; no
 * file of the tree calls a member of it yet, so it declares none.
 */
interface MarkThreadFeedItemAsUnreadUseCase
