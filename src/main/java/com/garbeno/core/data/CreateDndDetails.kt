/*
 * Builds a user's do-not-disturb details from the raw flag and an answer-action string that
 * NoAnswerAction.fromString resolves against the contact.
 */
package com.garbeno.core.data

import com.garbeno.core.domain.model.DisplayContact
import com.garbeno.core.domain.model.NoAnswerAction
import com.garbeno.core.domain.model.UserDndDetails

suspend fun createDndDetails(
	contact: DisplayContact,
	answerAction: String?,
	doNotDisturb:
	Boolean
): UserDndDetails = UserDndDetails(doNotDisturb, NoAnswerAction.fromString(answerAction, contact))
