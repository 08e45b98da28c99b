/*
 * Bundles notes, overridden phone and quick responses into a Triple, in argument order.
 */
package co.renmetor.conversation.presentation.viewmodel

private fun contactFlowTriple(
    notes: String,
    overriddenPhone: String,
    quickResponses: String,
): Triple<String, String, String> = Triple(notes, overriddenPhone, quickResponses)
