package dialtone.illustrations

/** Illustration tokens provided by DialtoneTheme; the same for every theme variant. */
class DialtoneIllustrations

fun dialtoneIllustrations(): DialtoneIllustrations = DialtoneIllustrations()
