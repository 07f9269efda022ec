/*
 * Drives ContentActivity through Robolectric with a DailyBean in the intent: editing and deleting
 * an existing entry in the database, and setting the background from a camera photo or an album
 * pick. launch builds the activity up to resumed and returns the controller, so a test can
 * recreate the screen; open returns only the activity. Each test starts from resetState, so the
 * rows it reads are only the ones it inserted.
 */
package com.daldevel.daily.ui.content

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.daldevel.daily.R
import com.daldevel.daily.allRows
import com.daldevel.daily.insert
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.resetState
import com.daldevel.daily.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {
    @Before
    fun setUp() = resetState()

    private fun open(bean: DailyBean, isNew: Boolean) = launch(bean, isNew).get()

    private fun launch(bean: DailyBean, isNew: Boolean): ActivityController<ContentActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtra("extra_daily", bean).putExtra(ContentActivity.EXTRA_NEW, isNew)
        return Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
    }

    @Test
    fun editUpdatesTheRowAndDeleteRemovesIt() {
        insert(DailyBean(content = "old"), DailyBean(content = "other"))
        // isNew = false marks an existing entry, and for such an entry the delete button is
        // visible.
        val editor = open(allRows().first { it.getContent() == "old" }, isNew = false)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.delete).visibility)
        editor.dataBinding.contentEt.setText("new")
        editor.findViewById<View>(R.id.complete).performClick()
        // The save finishes off the main thread, so the test polls the database instead of
        // asserting right after the click.
        waitUntil { allRows().any { it.getContent() == "new" } }
        assertEquals(setOf("new", "other"), allRows().map { it.getContent() }.toSet())
        assertTrue(editor.isFinishing)

        val deleter = open(allRows().first { it.getContent() == "new" }, isNew = false)
        deleter.findViewById<View>(R.id.delete).performClick()
        // Delete asks first. Only the positive button of the confirm dialog, whose message is
        // sure_delete, removes the row.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(deleter.getString(R.string.sure_delete), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { allRows().size == 1 }
        assertEquals("other", allRows().single().getContent())
        assertTrue(deleter.isFinishing)
    }

    /**
     * Opens the picture dialog, taps the camera or album option by its view id, and returns the
     * intent the activity then started for a result.
     */
    private fun pick(activity: ContentActivity, option: Int): Intent {
        activity.findViewById<View>(R.id.picture_bt).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(option).performClick()
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    @Test
    fun cameraAndAlbumResultsSetTheBackground() {
        val controller = launch(DailyBean(bgName = "scenery3"), isNew = true)
        val camera = pick(controller.get(), R.id.camera_tv)
        // the screen may be recreated while the camera app is open
        val activity = controller.recreate().get()
        // daily is read from the recreated instance's binding, so the result handlers below are
        // checked on the instance that survives recreation.
        val daily = activity.dataBinding.daily!!

        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photoUri = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output uri uses the app's PhotoFileProvider authority. Its last path segment is used
        // below as a file name under filesDir.
        assertEquals("${activity.packageName}.PhotoFileProvider", photoUri.authority)
        val picture = activity.dataBinding.pictureIv
        waitUntil { picture.drawable != null }
        // Keeps the scenery drawable shown first, so the wait after the camera result can tell
        // when the photo replaces it.
        val sceneryShown = picture.drawable
        // the camera writes the photo into the file it was given
        val photo = File(activity.filesDir, photoUri.lastPathSegment!!)
        // Writes a small 40 by 30 PNG so the picture view has a real image to decode.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        // RESULT_OK comes with null data, so the activity has to take the photo from the file it
        // chose, and bgName becomes that file's absolute path.
        assertEquals(photo.absolutePath, daily.getBgName())
        waitUntil { picture.drawable != null && picture.drawable !== sceneryShown }

        // a photo background: the button picks a random scenery instead of opening the dialog
        activity.findViewById<View>(R.id.picture_bt).performClick()
        assertTrue(daily.getBgName() in Constants.sceneryNames)

        val album = pick(activity, R.id.album_tv)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "image/*", album.action to album.type)
        // The album result carries the picked content uri as its data, and bgName stores it as a
        // string.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/7")))
        assertEquals("content://media/picked/7", daily.getBgName())
        // the picture stays readable after a restart
        assertEquals(listOf(Uri.parse("content://media/picked/7")), activity.contentResolver.persistedUriPermissions.map { it.uri })
    }
}
