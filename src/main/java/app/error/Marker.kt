/*
 * Declares an empty interface, so implementers take on no members.
 */
package app.error

interface Marker
