package dialtone.alphas

import dialtone.opacity.DialtoneOpacity

/** The opacity of an enabled toggle ([checked]) and of a disabled one ([unchecked]). */
class ToggleAlphas(
    val checked: DialtoneOpacity,
    val unchecked: DialtoneOpacity,
)
