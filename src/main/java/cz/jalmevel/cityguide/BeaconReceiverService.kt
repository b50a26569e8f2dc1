/*
 * Handles intents that carry a beacon and an "enter" flag, one at a time on the IntentService
 * worker thread. When the flag is set, it forwards the beacon's uuid, major and minor to
 * BeaconUtils.onBeaconFound; exit events do nothing. On Android O and later, onCreate puts the
 * service in the foreground with the ongoing notification from serviceNotification. That getter
 * first registers the "scanning_service" channel the notification needs.
 */
package cz.jalmevel.cityguide

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import cz.jalmevel.beaconscan.EtBeacon
import cz.jalmevel.cityguide.utils.BeaconUtils
import cz.jalmevel.et_kutils.appContext

class BeaconReceiverService : IntentService("BeaconReceiverService") {

    override fun onHandleIntent(intent: Intent?)
    {
        intent?.let {
            // A missing "enter" extra reads as false, so that intent is treated as an exit and
            // dropped.
            val enter = it.getBooleanExtra("enter", false)
            // The !! throws if the "beacon" extra is absent, so every sender must include it, even
            // for exit events.
            val beacon = it.getParcelableExtra<EtBeacon>("beacon")!!
            when(enter)
            {
                // The numeric major and minor are converted to strings before being passed on.
                true -> BeaconUtils.onBeaconFound(beacon.uuid, beacon.major.toString(), beacon.minor.toString())
                else -> {}
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 1012 is the id of the ongoing notification. Calling the getter here also creates its
            // channel before the notification is posted.
            startForeground(1012, serviceNotification)
        }
    }

    val serviceNotification: Notification
        get() {

            // Notification channels don't exist below O, so an empty id is passed there and the
            // builder ignores it.
            val channelId =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel() else ""

            val notificationBuilder = NotificationCompat.Builder(this, channelId)

            return notificationBuilder.setContentTitle(appContext.getString(R.string.beacon_searching))
                .setSmallIcon(cz.jalmevel.beaconscan.R.drawable.lighthouse_on)
                .setOngoing(true)
                .build()
        }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channelId = "scanning_service"
        val channelName = appContext.getString(R.string.beacon_searching)
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering again with the same id doesn't create a second channel, so repeated onCreate
        // calls don't duplicate it.
        service.createNotificationChannel(chan)
        return channelId
    }
}
