/*
 * Drives BeaconReceiverService under Robolectric and inspects the notifications it leaves.
 * Creation alone must post an ongoing foreground notification on a high-importance
 * scanning_service channel. Intents sent through handle, which round-trips them through a Parcel,
 * must post one beacon-found notification per distinct beacon entered and none on leaving.
 */
package cz.jalmevel.cityguide

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import cz.jalmevel.beaconscan.EtBeacon
import cz.jalmevel.et_kutils.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeaconReceiverServiceTest {

    /**
     * A getter, so the manager is fetched on each use from appContext as it stands then.
     */
    private val manager get() = appContext.getSystemService(NotificationManager::class.java)!!

    @Test
    fun createGoesForegroundOnTheScanningChannel() {
        // Only create() runs, so the foreground notification checked below comes from creation,
        // with no intent handled.
        val service = shadowOf(Robolectric.buildIntentService(BeaconReceiverService::class.java).create().get())
        val notification = service.lastForegroundNotification
        assertEquals(1012, service.lastForegroundNotificationId)
        assertEquals(appContext.getString(R.string.beacon_searching), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.drawable.lighthouse_on, notification.smallIcon.resId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val channel = manager.getNotificationChannel(notification.channelId)
        assertEquals("scanning_service", channel.id)
        assertEquals(appContext.getString(R.string.beacon_searching), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals(Notification.VISIBILITY_PRIVATE, channel.lockscreenVisibility)
    }

    /** Delivers the intent as Android does, through a Parcel. */
    private fun handle(enter: Boolean, beacon: EtBeacon) {
        val parcel = Parcel.obtain()
        Intent().putExtra("enter", enter).putExtra("beacon", beacon).writeToParcel(parcel, 0)
        // Rewinds so createFromParcel reads from the start rather than from the end of the written
        // data.
        parcel.setDataPosition(0)
        // The class loader lets the extras bundle unmarshal EtBeacon when the service reads it.
        val intent = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(EtBeacon::class.java.classLoader) }
        Robolectric.buildIntentService(BeaconReceiverService::class.java, intent).create().handleIntent()
    }

    /**
     * Keeps only notifications titled beacon_found, which leaves out the foreground one, and
     * returns their texts.
     */
    private fun foundBeacons() = shadowOf(manager).allNotifications
        .filter { it.extras.getString(Notification.EXTRA_TITLE) == appContext.getString(R.string.beacon_found) }
        .map { it.extras.getString(Notification.EXTRA_TEXT)!! }

    @Test
    fun enterPostsOneNotificationPerBeacon() {
        handle(true, EtBeacon("f7826da6-4fa2", 12, 7))
        handle(true, EtBeacon("f7826da6-4fa2", 12, 7))
        handle(true, EtBeacon("f7826da6-4fa2", 12, 8))
        // The repeated 12/7 enter reuses its id and replaces the first, so two remain; sorting
        // avoids relying on the manager's order.
        assertEquals(listOf("f7826da6-4fa2 12 7", "f7826da6-4fa2 12 8"), foundBeacons().sorted())
    }

    @Test
    fun leavingPostsNothing() {
        handle(false, EtBeacon("f7826da6-4fa2", 12, 7))
        assertEquals(emptyList<String>(), foundBeacons())
    }
}
