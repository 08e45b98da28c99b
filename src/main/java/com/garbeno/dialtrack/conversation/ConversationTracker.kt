package com.garbeno.dialtrack.conversation

import com.garbeno.dialtrack.conversation.values.ConversationType
import com.garbeno.dialtrack.conversation.values.QuickReplyAction
import com.garbeno.dialtrack.conversation.values.ReminderErrorType
import com.garbeno.dialtrack.conversation.values.ReminderType
import com.garbeno.dialtrack.conversation.values.TranslationAction
import com.garbeno.dialtrack.conversation.values.TranslationDialogAction
import com.garbeno.dialtrack.core.Analytics
import com.garbeno.dialtrack.core.BaseTracker
import com.garbeno.dialtrack.core.Property
import com.garbeno.dialtrack.core.TrackerFactory

/**
 * The private constructor means TrackerFactory.create is the only way to build this tracker.
 */
class ConversationTracker private constructor(analyticsCallback: (Analytics) -> Unit) :
    BaseTracker(analyticsCallback, "conversation: ") {
    companion object {
        fun create(): ConversationTracker = TrackerFactory.create { analyticsCallback ->
            ConversationTracker(analyticsCallback)
        }
    }

    /**
     * EventName: open
     * EventDescription: A conversation screen opened (its type, thread, channel or conversation, and
     * what opened it).
     */
    fun trackConversationOpened(conversationType: String, trigger: String?) {
        track(ConversationEvent.Open, listOf(
                Property.ConversationType(conversationType),
                Property.Trigger(trigger.orEmpty()),
        ))
    }

    /**
     * EventName: translate
     * EventDescription: Triggered every time the user opens the translation dialog.
     */
    fun trackOpenTranslationDialog() {
        // The action is a fixed literal here, not an enum value. Three methods share the translate
        // event, so only Action separates them.
        track(ConversationEvent.Translate, listOf(
                Property.Action("open translation dialog"),
        ))
    }

    /**
     * EventName: quick reply
     * EventDescription: Quick replies UI.
     * */
    fun trackQuickReply(
        conversationType: ConversationType,
        action: QuickReplyAction,
    ) {
        track(
            ConversationEvent.QuickReply, listOf(
                Property.ConversationType(conversationType.value),
                Property.Action(action.value),
            )
        )
    }

    /**
     * EventName: reminders
     * EventDescription: Event describing the creation of a reminder
     */
    fun trackReminderCreated(
        type: ReminderType,
        contactType: String,
    ) {
        // Reminder created and reminder error share one event name, and the EventType literal
        // distinguishes them. contactType is a raw String and is passed on as given.
        track(
            ConversationEvent.Reminders, listOf(
                Property.EventType("reminder created"),
                Property.Type(type.value),
                Property.ContactType(contactType),
            )
        )
    }

    /**
     * EventName: reminders
     * EventDescription: Event describing an error in creating a reminder
     */
    fun trackReminderError(errorType: ReminderErrorType) {
        track(
            ConversationEvent.Reminders, listOf(
                Property.EventType("reminder error"),
                Property.ErrorType(errorType.value),
            )
        )
    }

    fun trackTranslationDialogAction(
        action: TranslationDialogAction,
        isToggled: Boolean,
    ) {
        // isToggled goes to Property.ToggleAction as a Boolean, not as a string.
        track(
            ConversationEvent.Translate, listOf(
                Property.Action(action.value),
                Property.ToggleAction(isToggled),
            )
        )
    }

    /**
     * The translation dialog was shown (observeTranslationDialog, each time it opens).
     */
    fun trackDialogShown() {
        track(ConversationEvent.Translate, listOf(
                Property.Action("translation dialog shown"),
        ))
    }

    /**
     * A toggle of the translation dialog was switched ([isToggled]: on).
     */
    fun trackToggle(action: TranslationDialogAction, isToggled: Boolean) {
        track(
            ConversationEvent.Translate, listOf(
                Property.Action(action.value),
                Property.ToggleAction(isToggled),
            )
        )
    }

    fun trackTranslationAction(
        action: TranslationAction,
    ) {
        // This carries only Action, with no toggle, unlike trackTranslationDialogAction.
        track(
            ConversationEvent.Translate, listOf(
                Property.Action(action.value),
            )
        )
    }
}
