/*
 * Wraps a private SharedPreferences file named after the package and stores a few flags and a mind
 * string. init must run before any other call, because sp is lateinit and reading it earlier
 * throws.
 */
package com.daldevel.daily.utils

import android.content.Context
import android.content.SharedPreferences

object SPHelper {
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun putGuide(isComplete : Boolean) {
        sp.edit().putBoolean("guide", isComplete).apply()
    }

    fun hasGuide(): Boolean {
        return sp.getBoolean("guide", false)
    }

    fun putPictureMode(isPicture : Boolean) {
        sp.edit().putBoolean("is_picture_mode", isPicture).apply()
    }

    fun isPictureMode(): Boolean {
        return sp.getBoolean("is_picture_mode", true)
    }

    fun putMind(mind : String) {
        sp.edit().putString("mind", mind).apply()
    }

    fun getMind(): String? {
        // An unset mind reads as "%", not null.
        return sp.getString("mind", "%")
    }

    fun isFirst(): Boolean {
        // isFirst and isPictureMode both default to true when nothing has been stored.
        return sp.getBoolean("is_first", true)
    }

    fun setFirst(is_first: Boolean) {
        sp.edit().putBoolean("is_first", is_first).apply();
    }
}
