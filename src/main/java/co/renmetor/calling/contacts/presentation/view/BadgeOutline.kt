/*
 * Declares an empty internal class with no members, state or behaviour.
 */
package co.renmetor.calling.contacts.presentation.view

internal class BadgeOutline
