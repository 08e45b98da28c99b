package co.renmetor.util

/**
 * The event getUser posts when refreshing the app user ends in a logout (the server answered the
 * user as deleted, or refused it with HTTP 403). One instance, like UnauthorizedError.
 */
object LogoutFromRefreshAppUserUseCase
