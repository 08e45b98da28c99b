/*
 * Lists the two company values used by the theme domain code.
 */
package com.garbeno.theme.domain.model

enum class Company { TMOBILE, DIALPAD }
