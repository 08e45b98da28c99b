package dialtone.motion

/** Animation durations (milliseconds) shared by every theme variant. */
class DialtoneMotion(
    val durationShort: Int,
    val durationMedium: Int,
    val durationLong: Int,
)

fun dialtoneMotion(): DialtoneMotion = DialtoneMotion(
    durationShort = 100,
    durationMedium = 200,
    durationLong = 300,
)
