/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package co.renmetor.events

class ShadowNumberError
