package co.renmetor.usecase

import co.renmetor.network.Api
import co.renmetor.network.client.ProfileApiClient
import co.renmetor.network.model.IntegrationData
import com.google.gson.reflect.TypeToken

/**
 * A calendar service's integration data for the contact, read with the legacy Gson as
 * IntegrationData of [T] (the calendar's events).
 */
suspend inline fun <reified T> ProfileApiClient.fetchIntegrationData(contactKey: String, service: String): IntegrationData<T> =
    Api.json().fromJson(getCalendarIntegration(contactKey, service),
        TypeToken.getParameterized(IntegrationData::class.java, T::class.java).type)
