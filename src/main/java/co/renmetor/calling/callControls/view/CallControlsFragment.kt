package co.renmetor.calling.callControls.view

/**
 * Same key string as the uuid argument the directions write.
 */
private const val CALL_UUID_PARAM = "uuid"
private const val CONTROLS_PARAM = "controls"
