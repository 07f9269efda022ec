/*
 * Checks the app's launch path by starting whatever activity the manifest names as launcher and
 * letting its timed hop to the next screen play out. On a first launch it walks through the
 * permission prompt, denies everything, and then expects the guide screen and one default entry to
 * be stored. On a later launch, with both flags already set and permissions granted, it expects
 * the main screen and no stored rows. Each test drives the main looper by hand, so delayed work
 * runs only when the test idles it.
 */
package com.daldevel.daily.ui.splash

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.allRows
import com.daldevel.daily.resetState
import com.daldevel.daily.ui.guide.GuideActivity
import com.daldevel.daily.utils.DateUtil
import com.daldevel.daily.utils.SPHelper
import com.daldevel.daily.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetState()

    /** Starts the manifest's launcher activity, as Android does. */
    private fun launch(): Activity {
        // The !! fails the test at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName returns Class<*>, so the cast to Class<Activity> can't be checked at run
        // time.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start and resume, so the permission check and
        // the countdown have both begun.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun countDown() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))

    @Test
    fun firstLaunchDeniedStoresDefaultEntryAndOpensGuide() {
        val splash = launch()
        val events = ShadowLog.getLogsForTag("StkjPlus").map { it.msg }
        // Both the init log and an event containing that text must appear under the tag by the end
        // of launch.
        assertTrue(events.any { it.startsWith("init") } && events.any { it.contains("qidong") })
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // The two descriptions are joined by a newline in the same order as the permissions
        // asserted below, so a reordering of either list breaks both checks.
        assertEquals(app.getString(R.string.desc_location) + "\n" + app.getString(R.string.desc_device),
            ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work queued by the OK click so that the permission request reaches the
        // activity's shadow before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE),
            request.requestedPermissions.toList())
        // The user denies both: the splash goes on all the same.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { PackageManager.PERMISSION_DENIED })
        // Advances the looper clock 3 s, so any delayed post due within that time, including the
        // hop to the next screen, runs.
        countDown()
        // Only the guide screen is expected here, because the reset state leaves the first-launch
        // and guide flags unset.
        assertEquals(GuideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The row may not be stored yet when the screen changes, so the test waits for it before
        // reading.
        waitUntil { allRows().isNotEmpty() }
        val row = allRows().single()
        assertEquals(app.getString(R.string.default_content), row.getContent())
        assertEquals(app.getString(R.string.default_city), row.getLocation())
        // The month is kept as getMonthNumber's string, for example "3" for March with no leading
        // zero.
        assertEquals(DateUtil.getMonthNumber(System.currentTimeMillis()), row.getMonth())
    }

    @Test
    fun laterLaunchGrantedOpensMainAndStoresNothing() {
        // These flags mark a returning user, so the launch should skip the guide.
        SPHelper.setFirst(false)
        SPHelper.putGuide(true)
        // With nothing missing, the permission check calls back at once and no dialog is shown.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        val splash = launch()
        countDown()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The default entry is only written on the first launch.
        assertEquals(0, allRows().size)
    }
}
