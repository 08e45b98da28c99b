package co.renmetor.db.entity

import co.renmetor.objects.salesforce.SalesforceActivity
import co.renmetor.objects.salesforce.SalesforceOpportunity
import co.renmetor.objects.salesforce.SalesforceProfile
import co.renmetor.objects.salesforce.SalesforceTaskType

/**
 * A contact's Salesforce integration as the legacy store keeps it for one target (the signed-in
 * user): the matched record, or the people to choose among, with its activities, as the columns
 * MIGRATION_35_36 creates (connected is the isConnected column; the lists are JSON text).
 */
data class Salesforce(
    val contactKey: String,
    val targetKey: String,
    val id: String? = null,
    val triedSalesforceId: String? = null,
    val company: String? = null,
    val connected: Boolean,
    val imageUrl: String? = null,
    val instanceUrl: String? = null,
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
    val taskTypeValues: List<SalesforceTaskType>? = null,
)
