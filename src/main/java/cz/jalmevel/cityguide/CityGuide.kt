/*
 * Holds the app-wide configuration c and Icon, a data class compared by its url, color and type.
 */
package cz.jalmevel.cityguide

import cz.jalmevel.cityguide.config.Config
import cz.jalmevel.cityguide.utils.IconType

/**
 * The app's configuration, set by its Application on start.
 */
lateinit var c: Config

data class Icon(val url: String? = null, val color: Int? = null, val type: IconType? = null)
