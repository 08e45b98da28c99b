package co.renmetor.objects

/**
 * The user the legacy start-up code hands on: UpdateFcmTokenUseCase takes it (its implementation
 * registers this install's push token for the signed-in session and reads nothing of it). Written
 * from its callers: no file of the tree declared it. The members its callers still out of the build
 * read (getInstance(Api), defaultRegion, getUsersDefaultRegion(User)) come with them.
 */
class StartupUser
