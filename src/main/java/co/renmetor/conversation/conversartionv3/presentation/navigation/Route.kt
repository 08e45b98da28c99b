/*
 * Lists the three route kinds that choose which ConversationNavRoute subclass is decoded.
 */
package co.renmetor.conversation.conversartionv3.presentation.navigation

enum class Route { Conversation, Channel, Thread }
