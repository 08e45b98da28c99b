/*
 * Signs the user out of every session store, in order: the credential use case, the Microsoft
 * helper, then WebView storage and cookies, all on the I/O dispatcher.
 */
package com.garbeno.login

import android.webkit.CookieManager
import android.webkit.WebStorage
import com.garbeno.login.credentialmanager.LogoutCredentialManagerUseCase
import com.garbeno.loginmicrosoft.MicrosoftAuthHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LogoutHandlerImpl(
    private val logoutCredentialManagerUseCase: LogoutCredentialManagerUseCase,
    private val msHelper: MicrosoftAuthHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : LogoutHandler {

    /**
     * Steps run in sequence on ioDispatcher; if one throws, the later ones are skipped and the
     * exception reaches the caller.
     */
    override suspend fun onLogout() = withContext(ioDispatcher) {
        logoutCredentialManagerUseCase()
        msHelper.signOut()
        // Clear WebView cookies and storage across all WebViews.
        WebStorage.getInstance().deleteAllData()
        val myCookieManager = CookieManager.getInstance()
        // With a null callback, the result of the removal is not reported.
        myCookieManager.removeAllCookies(null)
        // Writes the cookie removal to storage now instead of waiting for a later sync.
        myCookieManager.flush()
    }
}
