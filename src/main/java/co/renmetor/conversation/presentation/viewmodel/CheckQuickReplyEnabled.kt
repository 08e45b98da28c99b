/*
 * Reports whether quick reply is enabled for the given user.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User

internal fun checkQuickReplyEnabled(user: User) : Boolean {
    return user.isQuickReplyEnabled
}
