/*
 * Shows the about screen: a title bar, the installed version name filled into a formatted string,
 * and two rows. Each row opens a bundled HTML page from the app's assets in WebActivity.
 */
package com.daldevel.daily.ui.about

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.daldevel.daily.R
import com.zenronix.commonlib.BaseActivity
import com.zenronix.permissionlib.WebActivity

class AboutActivity : BaseActivity(R.layout.activity_about) {

    override fun initView(savedInstanceState: Bundle?) {
        val root = findViewById<View>(R.id.activity_about_title_bar)
        setupTitleBar(root, getString(R.string.about))
        val aboutVersionTv = findViewById<TextView>(R.id.activity_about_app_version)
        // The version comes from the package manager's record for this app's own package, so it
        // reflects the installed build and not a hard-coded value.
        aboutVersionTv.text =
            getString(
                R.string.activity_about_app_version_text,
                packageManager.getPackageInfo(packageName, 0).versionName
            )
        // The row's view, icon and label are handed to setupItem, and the lambda runs on tap. It
        // opens the local asset page, passing 300 to WebActivity as given.
        setupItem(findViewById(R.id.service_agreement), R.mipmap.ic_launcher, getString(R.string.service_agreement_text)){
            WebActivity.start(this, "file:///android_asset/service.html", 300)
        }
        setupItem(findViewById(R.id.privacy_policy), R.mipmap.ic_launcher, getString(R.string.privacy_policy_text)){
            WebActivity.start(this, "file:///android_asset/privacy.html", 300)
        }
    }
}
