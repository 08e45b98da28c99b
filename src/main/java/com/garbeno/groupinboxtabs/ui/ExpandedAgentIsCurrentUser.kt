package com.garbeno.groupinboxtabs.ui

/**
 * Whether [expandedAgentId] is the signed-in user.
 */
internal fun isCurrentUserForExpandedMultiPartyCallAgent(expandedAgentId: String, signedInUserId: String): Boolean =
  expandedAgentId == signedInUserId
