/*
 * Turns a detected beacon into a user notification on the scanning_service channel, through the
 * app context's NotificationManager.
 */
package cz.jalmevel.cityguide.utils

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import cz.jalmevel.cityguide.R
import cz.jalmevel.et_kutils.appContext

object BeaconUtils {

    /**
     * Posts a notification for the beacon on the scanning channel, one per beacon: a second
     * enter of the same beacon replaces it.
     */
    fun onBeaconFound(uuid: String, major: String, minor: String) {
        // The text is both shown and hashed into the id, so enters with the same three values
        // share one notification.
        val text = "$uuid $major $minor"
        val notification = NotificationCompat.Builder(appContext, "scanning_service")
            .setContentTitle(appContext.getString(R.string.beacon_found))
            .setContentText(text)
            .setSmallIcon(R.drawable.lighthouse_on)
            .build()
        val service = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.notify(text.hashCode(), notification)
    }
}
