/*
 * Serves a single read-only content URI that returns the initialization string from the API in a
 * one-column cursor, but only for a logged-in user. queryMAM checks the login state, reads the
 * first emitted user, and then either calls the API or substitutes a message string. Insert,
 * update and delete always throw. The lateinit api, userRepositoryImpl and loginDelegate must be
 * assigned before any query, or reading them throws.
 */
package co.renmetor.uclogin

import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import co.renmetor.uclogin.network.UcLoginApi
import com.garbeno.core.data.UserRepositoryImpl
import com.garbeno.login.domain.LoginDelegate
import com.garbeno.login.domain.LoginState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import provider.Hilt_LoginContentProvider

public class LoginContentProvider : Hilt_LoginContentProvider() {

    public lateinit var api: UcLoginApi
    public lateinit var userRepositoryImpl: UserRepositoryImpl
    public lateinit var loginDelegate: LoginDelegate

    override fun getType(uri: Uri): String? {
        return when (uriMatcher.match(uri)) {
            0 -> "vnd.android.cursor.dir/vnd.token"
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
    }

    override fun deleteMAM(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException()
    }

    override fun insertMAM(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException()
    }

    override fun queryMAM(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            0 -> {
                // Reads the current state once instead of waiting, so a query made during login
                // returns null.
                val loginState = loginDelegate.stateFlow.value

                if (loginState == LoginState.LOGGED_IN) {
                    // runBlocking holds the calling thread until both the user read and the
                    // network call finish, and its result becomes the query's return value.
                    runBlocking {
                        val user = userRepositoryImpl.observeUser().first()
                        // Unlinked users and failed calls still produce a row, with the message
                        // text placed in the token column.
                        val token = if (user.uberconferenceId == null) {
                            "User not Linked to UberConference"
                        } else {
                            try {
                                api.fetchUcInitializationInfo()
                            } catch (e: Exception) {
                                "UnKnown Error ${e.message}"
                            }
                        }

                        // A null API response yields a null cursor rather than an empty one.
                        token?.let {
                            val cursor = MatrixCursor(arrayOf("token"))
                            cursor.addRow(arrayOf(it))
                            cursor
                        }
                    }
                } else {
                    null
                }
            }
            else -> throw IllegalArgumentException("Unknown URI " + uri)
        }
    }

    override fun updateMAM(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): Int {
        throw UnsupportedOperationException()
    }

    public companion object {

        /**
         * Code 0 matches only authority co.renmetor.uclogin with path token. Every other URI gives
         * -1, which makes getType and queryMAM throw.
         */
        private val uriMatcher: UriMatcher =
            UriMatcher(-1).apply { addURI("co.renmetor.uclogin", "token", 0) }
    }
}
