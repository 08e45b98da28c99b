/*
 * Lets the user pick a caller ID for the number passed in the launch intent, then hands the call
 * to the phone router and closes. The number is stored in the caller-ID view model, and the
 * router's settings fragment is shown in the S2 container. That fragment reports the user's choice
 * back through the CallManager callback. The mobile choice calls out at once; any other target
 * goes through a shadow-mapping lookup and link, and the ShadowNumberCreated and ShadowNumberError
 * events can then place the call. Those events reach the activity only between resume and pause.
 */
package co.renmetor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.microsoft.intune.mam.client.support.v7.app.MAMAppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.renmetor.R
import co.renmetor.events.ShadowNumberCreated
import co.renmetor.events.ShadowNumberError
import co.renmetor.network.Api
import co.renmetor.objects.StartupUser
import co.renmetor.rtc.PhoneActivityRouter
import co.renmetor.usecase.CreateContactUseCase
import co.renmetor.usecase.CreateShadowMappingUseCase
import co.renmetor.util.ContactUtil
import com.garbeno.common.resolveColor
import com.garbeno.core.domain.usecase.GetShadowMappingUseCase
import com.garbeno.router.settings.SettingsRouter
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.settings.ui.CallManager
import com.garbeno.settings.ui.presentation.viewmodel.CallerIdViewModel
import com.garbeno.theme.DialpadThemeProvider
import com.garbeno.util.toast.ToastManager
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectCallerIdActivity : MAMAppCompatActivity(), HasAndroidInjector, CallManager {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dialpadThemeProvider: DialpadThemeProvider

    @Inject
    lateinit var settingsRouter: SettingsRouter

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var createContact: CreateContactUseCase

    @Inject
    lateinit var createShadowMapping: CreateShadowMappingUseCase

    @Inject
    lateinit var phoneActivityRouter: PhoneActivityRouter

    @Inject
    lateinit var getShadowMapping: GetShadowMappingUseCase

    @Inject
    lateinit var settingsProvider: SettingsProvider

    /**
     * The factory is read only when the view model is first used, which happens in onMAMCreate
     * after injection has set viewModelFactory.
     */
    private val viewModel: CallerIdViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Calls from the shadow's number to the number the screen was opened with, as an automatic
     * call carrying the event's legacy contact, then closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(shadowNumberCreated: ShadowNumberCreated) {
        phoneActivityRouter.routeCall(
            activity = this,
            uuid = null,
            fromNumber = shadowNumberCreated.shadow.shadowDid,
            toNumber = viewModel.selectedNumber,
            outOfContact = shadowNumberCreated.legacyContact,
            isAutoCall = true,
            source = "intercept",
        )
        finish()
    }

    /**
     * Places a manual call from the selected number to itself, the same route the mobile choice
     * takes, then shows an error toast and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(shadowNumberError: ShadowNumberError) {
        phoneActivityRouter.routeCall(
            activity = this,
            uuid = null,
            fromNumber = viewModel.selectedNumber,
            toNumber = viewModel.selectedNumber,
            outOfContact = null,
            isAutoCall = false,
            source = "intercept",
        )
        toastManager.showActivityToast(this, getString(R.string.L))
        finish()
    }

    private fun setUpFragmentNavigation() {
        // The router chooses the fragment and passes it to this callback, which places it in the
        // S2 container.
        settingsRouter.routeToSettingsFragment { fragment ->
            replaceFragment(this, fragment)
        }
    }

    private fun replaceFragment(activity: AppCompatActivity, fragment: Fragment) {
        // replace removes any fragment already in S2, so a repeated route leaves only the latest
        // one.
        activity.supportFragmentManager.beginTransaction().replace(R.id.S2, fragment).commit()
    }

    // Calls through an existing shadow mapping if there is one, then links the contact to the shadow number.
    private fun performCallerIdCall(targetNumber: String) {
        // Read once here, so the lookup, the call and the link below all use the same value.
        val selectedNumber = viewModel.selectedNumber
        val isoRegion = StartupUser.getInstance(Api.getInstance()).defaultRegion
        lifecycleScope.launch {
            // The lookup suspends; a null result skips the immediate call.
            getShadowMapping.getShadowMapping(
                selectedNumber,
                targetNumber,
                isoRegion,
            )?.let { shadow ->
                phoneActivityRouter.routeCall(
                    activity = this@SelectCallerIdActivity,
                    uuid = null,
                    fromNumber = shadow.shadowDid,
                    toNumber = selectedNumber,
                    outOfContact = null,
                    isAutoCall = true,
                    source = "intercept",
                )
                finish()
            }

            // Runs whether or not a mapping was found above.
            ContactUtil.linkContactAndShadow(
                context = null,
                dialpadNumber = selectedNumber,
                otherPartyNumber = targetNumber,
                isoRegion = false,
                createContact,
                createShadowMapping,
                settingsProvider = settingsProvider,
            )
        }
    }

    private fun startInterceptCall() {
        // For the mobile choice, from and to are both the selected number and isAutoCall is false.
        val mobileNumber = viewModel.selectedNumber
        phoneActivityRouter.routeCall(
            activity = this,
            uuid = null,
            fromNumber = mobileNumber,
            toNumber = mobileNumber,
            outOfContact = null,
            isAutoCall = false,
            source = "intercept",
        )
        finish()
    }

    /**
     * dagger-android asks the host activity for this injector when injecting the fragments it
     * holds.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * true calls out at once; false treats targetKey as the other party's number for the shadow
     * lookup.
     */
    override fun selectCallerIdTarget(isMobile: Boolean, targetKey: String) {
        if (isMobile) {
            startInterceptCall()
        } else {
            performCallerIdCall(targetKey)
        }
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        // Injection comes before super, so the fields are set when fragments restored during
        // super's create are attached.
        AndroidInjection.inject(this)
        super.onMAMCreate(savedInstanceState)
        // A missing extra becomes an empty string, so selectedNumber is never null.
        viewModel.selectedNumber = intent.getStringExtra(EXTRA_NUMBER) ?: ""
        setContentView(R.layout.n)
        setUpFragmentNavigation()
        setTheme(dialpadThemeProvider.getThemeStyle())
        // The !! throws if the layout has no S2 view; the background takes the colorBackground
        // value of the current theme.
        findViewById<FragmentContainerView>(R.id.S2)!!.setBackgroundColor(
            theme.resolveColor(android.R.attr.colorBackground),
        )
    }

    override fun onMAMPause() {
        super.onMAMPause()

        try {
            // Pairing unregister here with register in onMAMResume means events that arrive while
            // the activity is paused are not delivered to it.
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this)
            }
        } catch (exception: Exception) {
        }
    }

    override fun onMAMResume() {
        super.onMAMResume()

        try {
            // EventBus throws when the same subscriber registers twice, so registration happens
            // only when the subscriber is not already registered.
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this)
            }
        } catch (exception: Exception) {
        }
    }

    companion object {
        /**
         * NEW_TASK lets a non-activity context start this screen, and NEW_DOCUMENT gives it its
         * own entry in recents.
         */
        fun createIntent(context: Context, number: String): Intent {
            return Intent(context, SelectCallerIdActivity::class.java)
                .putExtra(EXTRA_NUMBER, number)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT,
                )
        }
        private const val EXTRA_NUMBER = "number"
    }
}
