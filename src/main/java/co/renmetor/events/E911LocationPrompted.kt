/*
 * Singleton object with no state; every reference is one instance.
 */
package co.renmetor.events

object E911LocationPrompted
