/*
 * Empty marker class; an instance carries no data beyond its type.
 */
package co.renmetor.events

class FinishSearchActivity
