package co.renmetor.conversation.presentation.view

import co.renmetor.conversation.databinding.PhoneNumberActionsBinding
import com.garbeno.coreui.customViews.BottomMenuActionItem

// The phone number sheet's rows under the names PhoneNumberActionsDialogFragment reads; the checked-in
// binding holds them by position, in the order the sheet lists them (call, message, add to an existing contact,
// create a contact, copy; the conversartionv3 PhoneNumberActionSheet lists the same five in that order).
internal val PhoneNumberActionsBinding.call: BottomMenuActionItem get() = firstAction
internal val PhoneNumberActionsBinding.sendMessage: BottomMenuActionItem get() = secondAction
internal val PhoneNumberActionsBinding.addToExisting: BottomMenuActionItem get() = thirdAction
internal val PhoneNumberActionsBinding.newContact: BottomMenuActionItem get() = fourthAction
internal val PhoneNumberActionsBinding.copy: BottomMenuActionItem get() = fifthAction
