/*
 * Mutable data class holding tapNumber, prevTapTime and timeBetweenTaps. Its var fields can be
 * updated in place.
 */
package com.garbeno.settings.ui.presentation.viewmodel

internal data class VersionTapInfo(
	var tapNumber: Int,
	var prevTapTime: Long,
	var timeBetweenTaps: Long
)
