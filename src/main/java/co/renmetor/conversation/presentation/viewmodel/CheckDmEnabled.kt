/*
 * Reports whether direct messages are enabled for the given user.
 */
package co.renmetor.conversation.presentation.viewmodel

import com.garbeno.core.domain.model.User

internal fun checkDmEnabled(user: User) : Boolean {
    return user.isDmEnabledForUser
}
