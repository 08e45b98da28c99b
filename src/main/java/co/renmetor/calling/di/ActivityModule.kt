/*
 * Registers the calling feature's activities, fragments, dialog sheets and services with
 * dagger.android so each can receive member injection. For each abstract method tagged
 * @ContributesAndroidInjector, Dagger generates a subcomponent and an injector factory for the
 * returned class, and the component that installs this module feeds those factories to the
 * dispatching injector. No method lists extra modules, so every generated subcomponent sees only
 * its parent component's bindings.
 */
package co.renmetor.calling.di

import co.renmetor.calling.callCenter.view.CallCenterControlsFragment
import co.renmetor.calling.callControls.view.CallControlsFragment
import co.renmetor.calling.contacts.presentation.view.ContactsSelectionFragment
import co.renmetor.calling.notifications.service.CallingNotificationService
import co.renmetor.calling.notifications.service.NotificationForegroundService
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.presentation.view.ActiveCallFragment
import co.renmetor.calling.presentation.view.IncomingCallActivity
import co.renmetor.calling.presentation.view.sheets.AudioOutputSheetDialogFragment
import co.renmetor.calling.presentation.view.sheets.ProfileSheetDialogFragment
import co.renmetor.calling.presentation.view.sheets.keypad.KeypadSheetDialogFragment
import co.renmetor.calling.presentation.view.sheets.more.MoreSheetDialogFragment
import co.renmetor.calling.presentation.view.sheets.more.MoreSheetMainContentFragment
import co.renmetor.calling.service.DialpadConnectionService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    /**
     * Lookup is by the exact runtime class, so a subclass of a listed type needs its own method
     * here. A type left off this list compiles but fails when it asks to be injected.
     */
    @ContributesAndroidInjector
    abstract fun contributesIncomingCallActivity(): IncomingCallActivity

    @ContributesAndroidInjector
    abstract fun contributesActiveCallActivity(): ActiveCallActivity

    @ContributesAndroidInjector
    abstract fun contributesActiveCallFragment(): ActiveCallFragment

    @ContributesAndroidInjector
    abstract fun contributesCallingConnectionService(): DialpadConnectionService

    @ContributesAndroidInjector
    abstract fun contributesCallingNotificationService(): CallingNotificationService

    @ContributesAndroidInjector
    abstract fun contributesKeypadSheetDialogFragment(): KeypadSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesProfileSheetDialogFragment(): ProfileSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesAudioSheetDialogFragment(): AudioOutputSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesMoreSheetDialogFragment(): MoreSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun contributesMoreSheetMainContentFragment(): MoreSheetMainContentFragment

    @ContributesAndroidInjector
    abstract fun contributesCallControlsFragment(): CallControlsFragment

    @ContributesAndroidInjector
    abstract fun contributesContactsFragment(): ContactsSelectionFragment

    @ContributesAndroidInjector
    abstract fun contributesNotificationForegroundService(): NotificationForegroundService

    @ContributesAndroidInjector
    abstract fun contributesCallCenterControlsFragment(): CallCenterControlsFragment
}
