/*
 * Declares the manager type, which has no members of its own.
 */
package co.renmetor.core.data.pusher

interface PusherClientManager
