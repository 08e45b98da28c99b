/*
 * Declares an empty marker type, implemented by the Telecom call connection manager.
 */
package co.renmetor.calling.telecom

interface CallConnectionManager
