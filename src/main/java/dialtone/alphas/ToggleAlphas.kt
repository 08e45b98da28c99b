package dialtone.alphas

import dialtone.opacity.DialtoneOpacity

/**
 * Written from DialtoneToggle: the opacity of an enabled toggle ([checked]) and of a disabled one
 * ([unchecked]).
 */
class ToggleAlphas(
    val checked: DialtoneOpacity,
    val unchecked: DialtoneOpacity,
)
