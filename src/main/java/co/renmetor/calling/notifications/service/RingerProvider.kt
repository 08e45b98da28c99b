package co.renmetor.calling.notifications.service

/**
 * Declares a type with no members, implemented by RingerProviderImpl.
 */
interface RingerProvider
