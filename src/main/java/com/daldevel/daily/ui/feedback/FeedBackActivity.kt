/*
 * Runs a feedback form whose commit button requires text in both the message and contact fields,
 * showing a warning toast if either is empty; otherwise it waits one second and shows a success
 * toast, sending the input nowhere.
 */
package com.daldevel.daily.ui.feedback

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.daldevel.daily.R
import com.zenronix.commonlib.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedBackActivity: BaseActivity(R.layout.activity_feed_back){
    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar(findViewById(R.id.activity_feedback_title_bar),getString(R.string.feedback))
        findViewById<TextView>(R.id.activity_feedback_commit).setOnClickListener {
            // Non-short-circuit or reads both fields, giving the same result as ||.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.activity_feedback_input).text) or
                TextUtils.isEmpty(findViewById<EditText>(R.id.activity_feedback_contact).text)){
                Toast.makeText(this,getString(R.string.content_nullable),Toast.LENGTH_SHORT).show()
            }else{
                /**
                 * 啥都不干 过一秒就toast弹窗表示
                 */
                lifecycleScope.launch {
                    // delay suspends without blocking the main thread, and lifecycleScope cancels
                    // it if the activity is destroyed.
                    delay(1000)
                    Toast.makeText(this@FeedBackActivity,R.string.commit_succ,Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
