/*
 * Serializable value for a named step with selected and visited flags.
 */
package com.norravia.polaris.presentation.base.view.widgets

import java.io.Serializable

data class STEP(val name: String, val showSelected: Boolean, val isVisited: Boolean = false) : Serializable
