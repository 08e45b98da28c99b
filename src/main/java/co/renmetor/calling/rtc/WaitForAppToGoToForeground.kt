package co.renmetor.calling.rtc

// Predicate that passes once the app reports being in the foreground.
private suspend fun waitForAppToGoToForeground(inForeground: Boolean): Boolean =
    inForeground
