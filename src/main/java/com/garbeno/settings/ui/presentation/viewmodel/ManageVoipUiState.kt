package com.garbeno.settings.ui.presentation.viewmodel

/**
 * What the VoIP calling row shows under its title (VoipCallingViewModel.voIpUiState, read by
 * ManageVoipCalling as summary).
 */
data class ManageVoipUiState(val summary: String)
