// Stand-in for com.zenronix.permissionlib, which no package registry serves: it checks the
// permissions, explains and requests the missing ones, and calls back with those still denied.
package com.zenronix.permissionlib

import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionHelper {
    private var descriptions: List<String> = emptyList()
    private var permissions: List<String> = emptyList()

    /** descriptions[i] tells why permissions[i] is asked. */
    fun setupPermissions(descriptions: List<String>, permissions: List<String>) {
        this.descriptions = descriptions
        this.permissions = permissions
    }

    /**
     * callback(denied, granted): granted is true when every permission is granted. With force,
     * the request is repeated while some are denied.
     */
    fun checkPermissions(activity: FragmentActivity, force: Boolean, callback: (List<String>, Boolean) -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(missing, true)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(missing.joinToString("\n") { descriptions[permissions.indexOf(it)] })
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val fragment = RequestFragment()
                fragment.onResult = { denied ->
                    if (force && denied.isNotEmpty()) checkPermissions(activity, force, callback)
                    else callback(denied, denied.isEmpty())
                }
                activity.supportFragmentManager.beginTransaction().add(fragment, "permissions").commitNow()
                fragment.requestPermissions(missing.toTypedArray(), 1)
            }
            .show()
    }

    class RequestFragment : Fragment() {
        var onResult: ((List<String>) -> Unit)? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
            requireFragmentManager().beginTransaction().remove(this).commit()
            onResult?.invoke(denied)
        }
    }
}
