package com.garbeno.core.data.store.model

/**
 * The steps of a call whose time is recorded in its end-to-end timestamps
 * (the X-E2E-CALL-TIMESTAMPS header). [value] is the name a step has in the stored
 * "name:millis|" text (ActiveCallCollectionConverter) and in the header.
 */
enum class E2EKey(val value: String) {
    E2E_PREFIX_CLICK("click"),
    E2E_PREFIX_CLICK_ANSWER("click_answer"),
    E2E_PREFIX_RING_RECV("ring_recv"),
    E2E_PREFIX_RING_DISPLAY("ring_display"),
    E2E_PREFIX_ANSWERED_IN("answered_in"),
}
