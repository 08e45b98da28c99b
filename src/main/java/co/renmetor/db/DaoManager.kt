package co.renmetor.db

import co.renmetor.db.entity.User
import kotlinx.coroutines.runBlocking

/**
 * The legacy store's entry for writing the signed-in user from code that does not suspend (the user
 * payload processors).
 */
object DaoManager {
    fun store(): UserStore = UserStore

    object UserStore {
        /** Stores [user] in [daoClient]'s user table and makes it the current User.instance; waits for the write. */
        fun saveUser(user: User, daoClient: DaoClient) = runBlocking { daoClient.userDao().saveUser(user, daoClient) }
    }
}
