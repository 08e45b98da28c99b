/*
 * Picks which pair of labels the dropdown button shows.
 */
package com.garbeno.searchui.contacts

enum class ExecutiveAssistantType { ASSISTANT, EXECUTIVE }
