/*
 * Declares an empty class with no properties, parameters or behavior.
 */
package co.renmetor.calling.components

class BannerAction {
}
