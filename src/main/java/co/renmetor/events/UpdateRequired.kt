/*
 * Wraps an UpdateObject in a private property not readable from outside.
 */
package co.renmetor.events

import co.renmetor.objects.UpdateObject

class UpdateRequired(private val update: UpdateObject)
