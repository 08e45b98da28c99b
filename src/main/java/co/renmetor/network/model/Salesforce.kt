/*
 * Holds a Salesforce record as received over the network and turns it into the database entity of
 * the same name. Besides scalar details such as company, title, status and timestamp, it carries
 * optional lists of profiles, past and open activities, opportunities and task types. asStoreModel
 * passes every one of these fields across as is and adds the two keys the stored row needs.
 */
package co.renmetor.network.model

import co.renmetor.objects.salesforce.SalesforceActivity
import co.renmetor.objects.salesforce.SalesforceOpportunity
import co.renmetor.objects.salesforce.SalesforceProfile
import co.renmetor.objects.salesforce.SalesforceTaskType

/**
 * Only connected and instanceUrl have no default, so they must always be supplied; every other
 * field stays null when absent.
 */
data class Salesforce(
    val id: String? = null,
    val triedSalesforceId: String? = null,
    val connected: Boolean,
    val company: String? = null,
    val imageUrl: String? = null,
    val instanceUrl: String,
    val line1: String? = null,
    val line2: String? = null,
    val name: String? = null,
    val ownerName: String? = null,
    val source: String? = null,
    val status: String? = null,
    val timestamp: Long? = null,
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val people: List<SalesforceProfile>? = null,
    val activityHistory: List<SalesforceActivity>? = null,
    val openActivities: List<SalesforceActivity>? = null,
    val opportunities: List<SalesforceOpportunity>? = null,
    val taskTypeValues: List<SalesforceTaskType>? = null
) {

    /**
     * The two keys come from the caller rather than from this record, so the same network record
     * can be stored under any contact and target pair.
     */
    fun asStoreModel(
        contactKey: String,
        targetKey: String
    ): co.renmetor.db.entity.Salesforce =
        co.renmetor.db.entity.Salesforce(
            contactKey = contactKey,
            targetKey = targetKey,
            id = id,
            triedSalesforceId = triedSalesforceId,
            company = company,
            connected = connected,
            imageUrl = imageUrl,
            instanceUrl = instanceUrl,
            line1 = line1,
            line2 = line2,
            name = name,
            ownerName = ownerName,
            source = source,
            status = status,
            timestamp = timestamp,
            title = title,
            type = type,
            url = url,
            people = people,
            activityHistory = activityHistory,
            openActivities = openActivities,
            opportunities = opportunities,
            taskTypeValues = taskTypeValues
        )
}
