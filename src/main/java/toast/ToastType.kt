package toast

import dialtone.dialpad.components.DialtoneToastType

/** The kinds of toast ToastManager.showToast shows, each drawn as the design system's toast type of its name. */
enum class ToastType(val dialtoneType: DialtoneToastType) {
    Success(DialtoneToastType.Success),
    Info(DialtoneToastType.Informational),
}
