package cz.melbeno.app

import android.graphics.Color
import cz.jalmevel.cityguide.Icon
import cz.jalmevel.cityguide.IconButton
import cz.jalmevel.cityguide.IconToolbar
import cz.jalmevel.cityguide.c
import cz.jalmevel.cityguide.config.OnBoardingPageType
import cz.jalmevel.cityguide.utils.FirebaseAuthUtils.LoginTypes
import cz.jalmevel.cityguide.utils.IconType
import cz.jalmevel.et_kutils.appContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    @RobolectricConfig(qualifiers = "xhdpi")
    fun startSetsTheAppsConfig() {
        assertSame(RuntimeEnvironment.getApplication(), appContext)
        // Casts to the app package's Config, the subclass that App installs, not the library base.
        val config = c as Config
        assertEquals(280, config.toolbarSize)
        assertEquals(80, config.dashboard.imageSize)
        assertEquals(
            listOf("notifikace_fb", "aplikace", "debug", "verze", "ticketingProfi"),
            config.settingsCategories.categories.map { it.first }
        )
        assertEquals(config.preparatorUrl, config.importDebugUrls[0])
        assertEquals(OnBoardingPageType.NOTIFICATION, config.onBoardingPages!!.last().type)
        assertEquals(listOf(1, 3), config.notifications!!.notificationRegion!!.districts)
        assertEquals("uredni_deska", config.notifications!!.categories[1].categories[1].key)
        assertEquals(listOf(LoginTypes.GOOGLE, LoginTypes.EMAIL_LINK), config.firebaseLoginTypes)
    }

    @Test
    fun iconButtonsPointAtTheirAssets() {
        assertEquals("assets://spoon", IconButton.SPOON.url)
        assertEquals("assets://poi", IconButton.POI.url)
    }

    @Test
    fun onlyAThoseoFirstIconSetAddsTheButtonSuffix() {
        IconButton.SPOON // loads the enum under the app's own icon set, so the urls that other tests read stay plain
        c.iconSetList = listOf("thoseo", "other")
        // The test expects get to append _button to the name only when thoseo is first in the
        // list; with thoseo second, the name stays plain.
        assertEquals("assets://email_button", IconButton.EMAIL.get("email"))
        c.iconSetList = listOf("other", "thoseo")
        assertEquals("assets://email", IconButton.EMAIL.get("email"))
    }

    @Test
    fun toolbarIconsAreTintedAssets() {
        val tint = appContext.getColor(R.color.toolbarMenuItemTint)
        // Icon is a data class, so equality compares url, color and type; CALENDAR_MAP is expected
        // in black rather than the toolbar tint.
        assertEquals(Icon("assets://camera", tint, IconType.TOOLBAR), IconToolbar.CAMERA.icon)
        assertEquals(Icon("assets://calendar", Color.BLACK, IconType.TOOLBAR), IconToolbar.CALENDAR_MAP.icon)
    }
}
