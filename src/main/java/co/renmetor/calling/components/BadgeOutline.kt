/*
 * Declares an empty class that Badge accepts as an optional outline parameter.
 */
package co.renmetor.calling.components

class BadgeOutline {
}
