/*
 * Starts the app by publishing itself as appContext and installing its own Config as c.
 */
package cz.melbeno.app

import android.app.Application
import cz.jalmevel.cityguide.c
import cz.jalmevel.et_kutils.appContext

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Config's dp() reads the display density through appContext, so it is set first.
        appContext = this
        c = Config()
    }
}
