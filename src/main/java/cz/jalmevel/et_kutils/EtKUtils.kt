/*
 * Shares an application context set at start, and resolves color resources through it.
 */
package cz.jalmevel.et_kutils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

lateinit var appContext: Context

fun etColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(appContext, colorRes)
