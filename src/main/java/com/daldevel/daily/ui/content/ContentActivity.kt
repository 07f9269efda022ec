/*
 * Edits one DailyBean bound to the layout. The bean arrives as an intent extra, is saved across
 * recreation, and on completion is inserted or updated through the view model before the screen
 * closes. Background changes either pick a random scenery name or, once a scenery is set, offer
 * the camera or a document picker. Those results come back through onActivityResult and are
 * written into the bean. Completing posts an event on LiveDataBus, and the event key is removed in
 * onDestroy.
 */
package com.daldevel.daily.ui.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import com.daldevel.daily.MainActivity
import com.daldevel.daily.R
import com.daldevel.daily.databinding.ActivityContentBinding
import com.daldevel.daily.model.Constants
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.KEY_COMPLETE_DAILY
import com.daldevel.daily.utils.LiveDataBus
import com.daldevel.daily.utils.SPHelper
import com.zenronix.commonlib.BaseActivity2
import java.io.File
import java.util.Random

class ContentActivity :
    BaseActivity2<ActivityContentBinding, ContentViewModel>(R.layout.activity_content) {
    /**
     * The one object that every handler reads and changes, and that the data binding shows.
     */
    private lateinit var dailyBean: DailyBean
    /**
     * Set by takePhoto or restored from saved state, then read when the camera result arrives. If
     * it was never set, reading it throws.
     */
    private lateinit var outFile: File
    /**
     * Each request code tells onActivityResult which launch a result belongs to.
     */
    val REQUEST_IMAGE_CAPTURE = 1 //标识：拍照
    val REQUEST_ALBUM = 2

    companion object {
        val EXTRA_NEW = "extra_new"

        /**
         * isNew defaults to true. A caller opening an existing entry must pass false, or the
         * complete button inserts it instead of updating it.
         */
        fun start(context: Context, dailyBean: DailyBean, isNew: Boolean = true) {
            val intent = Intent(context, ContentActivity::class.java)
            intent.putExtra("extra_daily", dailyBean)
            intent.putExtra(EXTRA_NEW, isNew)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra key must match the one written in start(). Starting this screen any other way
        // makes this cast fail. A recreated screen goes on with the entry as it was edited.
        dailyBean = (savedInstanceState?.getSerializable("extra_daily") ?: intent.getSerializableExtra("extra_daily")) as DailyBean
        // Read from the intent only. The intent survives recreation, so the flag stays the same.
        val isNew = intent.getBooleanExtra(EXTRA_NEW, true)
        // A photo being taken while this screen was recreated still lands in its file.
        (savedInstanceState?.getSerializable("out_file") as File?)?.let { outFile = it }
        dataBinding.daily = dailyBean
        dataBinding.isNew = isNew
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.complete).setOnClickListener {
            // Empty content blocks saving. A toast is shown and the screen stays open.
            if (dailyBean.getContent().isEmpty()) {
                Toast.makeText(this, getString(R.string.not_empty), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (isNew) {
                viewModel.insertDailyBean(dailyBean)
            } else {
                viewModel.updateDailyBean(dailyBean)
            }
            // If the guide has not been shown yet, MainActivity is started before this screen
            // finishes.
            if(!SPHelper.hasGuide()){
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Sends an empty payload under KEY_COMPLETE_DAILY so observers of that key are
            // notified. Deleting does not send this event.
            LiveDataBus.getDefault().post(KEY_COMPLETE_DAILY,"")
            finish()
        }
        findViewById<ImageView>(R.id.delete).setOnClickListener {
            showDialog(dailyBean)
        }
        findViewById<ImageView>(R.id.picture_bt).setOnClickListener {
            // For example, a bgName of "scenery3" opens the picker dialog. A file path or content
            // URI does not start with "scenery", so a tap replaces it with a random scenery name.
            if (dailyBean.getBgName().startsWith("scenery")) {
                showSelectDialog()
            } else {
                // nextInt(size) gives an index from 0 to size - 1. An empty list would make it
                // throw.
                dailyBean.setBgName(Constants.sceneryNames[Random().nextInt(Constants.sceneryNames.size)])
            }
        }
    }

    private fun showSelectDialog() {
        val dialog = AppCompatDialog(this)
        dialog.setContentView(R.layout.select_layout)
        // run is skipped if the dialog has no window.
        dialog.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // findViewById returns null when the id is missing from select_layout, and !! then throws.
        dialog.findViewById<TextView>(R.id.camera_tv)!!.setOnClickListener {
            takePhoto()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.album_tv)!!.setOnClickListener {
            selectAlbum()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.cancel_tv)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    //拍照
    fun takePhoto() {
        //1.创建拍照存储的图片文件
        outFile = File(filesDir, "photo_${System.currentTimeMillis()}.jpg")
        //2.设置FileProvider的权限
        val authority = "$packageName.PhotoFileProvider"
        // FileProvider throws if no provider is declared under this authority covering filesDir.
        // The camera app writes into the returned URI.
        val imageUri = FileProvider.getUriForFile(this, authority, outFile)
        imageUri?.let {
            //3.打开系统相机
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //4.设置图片URL
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            //5.设置返回数据
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
        }
    }

    fun selectAlbum() {
        val intent: Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {

            // Filter to only show results that can be "opened", such as a
            // file (as opposed to a list of contacts or timezones)
            addCategory(Intent.CATEGORY_OPENABLE)

            // Filter to show only images, using the image MIME data type.
            type = "image/*"

        }

        startActivityForResult(intent, REQUEST_ALBUM)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With EXTRA_OUTPUT set, the camera writes to outFile and returns no data, so the stored
        // path is used. A cancelled capture leaves bgName unchanged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            dailyBean.setBgName(outFile.absolutePath)
        }
        // This check runs separately from the camera check, and only one of the two can match a
        // given request code.
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            data?.data?.let {
                // The picked document's URI is kept as a string, so bgName may hold a scenery
                // name, a file path or a URI; its read grant is kept for later launches.
                contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                dailyBean.setBgName(it.toString())
            }
        }
    }

    private fun showDialog(dailyBean: DailyBean) {
        // A confirmed delete removes the bean through the view model and closes the screen. Cancel
        // only dismisses the dialog.
        AlertDialog.Builder(this).setMessage(getString(R.string.sure_delete))
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                viewModel.deleteDailyBean(dailyBean)
                dialog.dismiss()
                // Finishes without posting KEY_COMPLETE_DAILY, unlike completing.
                finish()
            }.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the bean as edited so far, so initView restores these edits instead of the
        // intent's original.
        outState.putSerializable("extra_daily", dailyBean)
        // Only written once takePhoto or a restore has set outFile. Reading it before then would
        // throw.
        if (::outFile.isInitialized) outState.putSerializable("out_file", outFile)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The complete handler posts before calling finish(), so its post comes before this
        // removal.
        LiveDataBus.remove(KEY_COMPLETE_DAILY)
    }
}
