package provider

import android.os.Handler
import android.os.Looper
import co.renmetor.uclogin.LoginContentProvider
import com.microsoft.intune.mam.client.content.MAMContentProvider
import dagger.android.AndroidInjection

/**
 * The base class Hilt generated for [LoginContentProvider] (no annotation processor runs here):
 * it injects the provider through the app's DI root. A content provider is created before
 * Application.onCreate makes the DI root, so the injection is posted to the main thread, which
 * runs it once the application has started.
 */
abstract class Hilt_LoginContentProvider : MAMContentProvider() {

    override fun onCreate(): Boolean {
        Handler(Looper.getMainLooper()).post { AndroidInjection.inject(this) }
        return true
    }
}
