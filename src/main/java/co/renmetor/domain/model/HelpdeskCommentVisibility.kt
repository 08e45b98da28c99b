/*
 * Two-value enum, PUBLIC or INTERNAL, with no behaviour beyond constants.
 */
package co.renmetor.domain.model

enum class HelpdeskCommentVisibility {
    PUBLIC,
    INTERNAL,
}
