/*
 * Exposes ConversationActivity as FragmentActivity, so code in the same graph can depend on the
 * general activity type without naming the concrete one.
 */
package co.renmetor.di

import androidx.fragment.app.FragmentActivity

import co.renmetor.conversation.presentation.view.ConversationActivity

import dagger.Binds
import dagger.Module

@Module
abstract class ConversationActivityBinder {

    @Binds
    abstract fun bindsActivity(activity: ConversationActivity): FragmentActivity
}
