package co.renmetor.start

import android.content.Context
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's credential service under Robolectric (the host here; registered in
 * robolectric.properties). The framework CredentialManager that Robolectric builds never answers,
 * so saving or reading a password would wait forever; this one answers as a device without a
 * credential provider does: a save or a read fails at once, and clearing succeeds.
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class NoCredentialProviderShadow {
    @Implementation
    protected fun createCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute {
        callback.onError(CreateCredentialException(CreateCredentialException.TYPE_NO_CREATE_OPTIONS, "no credential provider"))
    }

    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) = executor.execute {
        callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "no credential provider"))
    }

    @Implementation
    protected fun clearCredentialState(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void, ClearCredentialStateException>,
    ) = executor.execute { callback.onResult(null) }
}
