/*
 * Checks which destination PermissionsOnboardingTripPlanner picks after a given onboarding step.
 * Each planner is real, but it is built over reflective proxies that answer only the device
 * configuration, the caller ID numbers and the user, and that only record setSkipped; any other
 * call throws and fails the test. The after extension runs the suspend directionsFromDestination
 * under runBlocking, and each result is compared with NextHop or TripComplete. Every planner a
 * test builds shares the skipped list, so its assertions count all earlier calls in that test.
 */
package co.renmetor.permissionsonboarding

import co.renmetor.R
import co.renmetor.RenmetorApplication
import co.renmetor.permissionsonboarding.OnboardingDirections.NextHop
import co.renmetor.permissionsonboarding.OnboardingDirections.TripComplete
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity.Companion.LaunchMode
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.core.domain.model.UserDeviceConfiguration
import com.garbeno.core.domain.model.testUser
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCaseImpl
import com.garbeno.navigation.domain.usecase.CanUseFullScreenIntentUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.settings.provider.local.LocalSettingsProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which onboarding step follows which, for the user's device, numbers and launch mode. */
@RunWith(RobolectricTestRunner::class)
class PermissionsOnboardingTripPlannerTest {
    private val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component

    /** What the planner stored through LocalSettingsProvider.setSkipped. */
    private val skipped = mutableListOf<Boolean>()

    private val number = PhoneNumber(dialString = "+14155550101", displayString = "(415) 555-0101")

    /**
     * Every notification flag is on and the forwarding number is empty; only carrierOnly and
     * voipOnly vary between cases.
     */
    private fun device(carrierOnly: Boolean = false, voipOnly: Boolean = false) = UserDeviceConfiguration(
        alwaysUseVoip = false, carrierOnly = carrierOnly, channelMessagesNotification = true, forwardingNumber = "",
        messagesNotification = true, missedCallNotification = true, ringNotification = true,
        voicemailNotification = true, voipOnly = voipOnly,
    )

    /**
     * canUseFullScreen defaults to true, so the full-screen step stays out of the trip unless a
     * test passes false.
     */
    private fun planner(device: UserDeviceConfiguration, numbers: List<PhoneNumber>, canUseFullScreen: Boolean = true): OnboardingTripPlanner {
        // Answers by method name alone and ignores the arguments; the experiment use case is built
        // over this same proxy.
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "observeDeviceConfiguration" -> flowOf(device)
                "observeCallerIdNumbers" -> flowOf(numbers)
                "observeUser" -> MutableStateFlow(testUser())
                else -> throw UnsupportedOperationException(method.name)
            }
        } as UserRepository
        val localSettings = Proxy.newProxyInstance(LocalSettingsProvider::class.java.classLoader, arrayOf(LocalSettingsProvider::class.java)) { _, method, args ->
            if (method.name != "setSkipped") throw UnsupportedOperationException(method.name)
            // Stores the first argument, and the proxy returns null as the call's result.
            skipped += args!![0] as Boolean
            null
        } as LocalSettingsProvider
        return PermissionsOnboardingTripPlanner(
            IsTractorSupplyExperimentEnabledUseCaseImpl(users), PermissionsOnboardingAssistant(component.loginUtil()), users,
            object : CanUseFullScreenIntentUseCase { override fun invoke() = canUseFullScreen },
            component.getRemoteConfigValueUseCase(), localSettings,
        )
    }

    /**
     * Defaults to BEGIN_OR_RESUME, the mode these tests treat as the whole onboarding.
     */
    private fun OnboardingTripPlanner.after(step: Int, mode: LaunchMode = LaunchMode.BEGIN_OR_RESUME) =
        runBlocking { directionsFromDestination(step, OnboardingTripPlanner.Extras(mode)) }

    /**
     * assertEquals against this value depends on NextHop and NavDirectionsImpl comparing by value.
     */
    private fun hop(destination: Int) = NextHop(NavDirectionsImpl(destination))

    @Test
    fun afterTheCallingStepOnlyAUserWhoseNumbersNeedVerifyingGoesToTheDeviceNumberStep() {
        // An ordinary device with one number goes on to verify it, and nothing is stored as
        // skipped.
        assertEquals(hop(R.id.a2a_step_device_number), planner(device(), listOf(number)).after(R.id.o2s_step_calling))
        assertEquals(emptyList<Boolean>(), skipped)
        // No caller ID numbers: nothing to verify, and the skip is stored.
        assertEquals(TripComplete, planner(device(), emptyList()).after(R.id.o2s_step_calling))
        assertEquals(listOf(true), skipped)
        // A carrier-only device always verifies; a VoIP-only one never does.
        assertEquals(hop(R.id.a2a_step_device_number), planner(device(carrierOnly = true), emptyList()).after(R.id.o2s_step_calling))
        assertEquals(TripComplete, planner(device(voipOnly = true), listOf(number)).after(R.id.o2s_step_calling))
        // Setting up calling alone ends with the calling step.
        assertEquals(TripComplete, planner(device(), listOf(number)).after(R.id.o2s_step_calling, LaunchMode.CALLING_AND_FINISH))
        // Still one entry: the carrier-only, VoIP-only and CALLING_AND_FINISH cases stored no
        // skip.
        assertEquals(listOf(true), skipped)
    }

    @Test
    fun theFullScreenStepFollowsTheCallingStepWithTheNewCallingSettingsWhenItIsNotGranted() {
        val overrides = component.remoteConfigDataStore()
        val key = RemoteConfigKeys.NEW_CALLING_SETTINGS_ENABLED
        // Turns the new calling settings flag on through the remote config override store.
        runBlocking { overrides.setBooleanValue(key.configKey, true) }
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s until the value use case reads the flag back, because
        // the read may lag the write; on timeout the test goes on, and the assertions below show
        // the failure.
        while (!component.getRemoteConfigValueUseCase().getBooleanValue(key) && System.currentTimeMillis() < end) Thread.sleep(20)

        // VoIP-only with no numbers skips the device number step, so only the full-screen grant
        // decides: if it can't be granted the trip goes to that step, and if it can, the trip
        // ends.
        assertEquals(hop(R.id.o2s_step_full_screen_intent), planner(device(voipOnly = true), emptyList(), canUseFullScreen = false).after(R.id.o2s_step_calling))
        assertEquals(TripComplete, planner(device(voipOnly = true), emptyList(), canUseFullScreen = true).after(R.id.o2s_step_calling))
    }

    @Test
    fun theE911StepGoesOnToTheDeviceNumberOnlyInTheWholeOnboardingAndFailsWhereNoLaunchHasIt() {
        // Here the hop carries the generic action_to_next_destination action, so the test checks
        // its action ID rather than a destination.
        assertEquals(R.id.action_to_next_destination,
            (planner(device(), listOf(number)).after(R.id.o2s_step_e911) as NextHop).directions.actionId)
        assertEquals(TripComplete, planner(device(), emptyList()).after(R.id.o2s_step_e911))
        assertEquals(TripComplete, planner(device(), listOf(number)).after(R.id.o2s_step_e911, LaunchMode.E911_AND_FINISH))
        // CALLING_AND_FINISH has no E911 step, so asking for the step after it throws
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            planner(device(), listOf(number)).after(R.id.o2s_step_e911, LaunchMode.CALLING_AND_FINISH)
        }
    }
}
