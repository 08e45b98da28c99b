/*
 * Holds an HTTP client, a native-auth request provider and a response handler, plus a tag set to
 * the class's simple name.
 */
package auth.nativeauth

import auth.nativeauth.api.NativeAuthRequestProvider
import auth.nativeauth.api.NativeAuthResponseHandler
import com.microsoft.identity.common.java.net.UrlConnectionHttpClient

class ResetPasswordInteractor(
    private val httpClient: UrlConnectionHttpClient,
    private val nativeAuthRequestProvider: NativeAuthRequestProvider,
    private val nativeAuthResponseHandler: NativeAuthResponseHandler,
) {
    private val tag = ResetPasswordInteractor::class.java.simpleName
}
