/*
 * Stateless singleton object; all uses share one instance without fields.
 */
package co.renmetor.events

object UnauthorizedError
