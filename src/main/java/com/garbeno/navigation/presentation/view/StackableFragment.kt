/*
 * Marker interface with no members, for tagging fragments as stackable.
 */
package com.garbeno.navigation.presentation.view

interface StackableFragment
