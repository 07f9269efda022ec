/*
 * Keeps one MutableLiveData per string key in a map shared by every instance. Each entry is
 * created on first use by post or either observe call, and all access to the map is synchronized.
 */
package com.daldevel.daily.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LiveDataBus private constructor() {
    companion object {
        private val map = LinkedHashMap<String, MutableLiveData<Any>>()
        private val default = LiveDataBus()
        fun getDefault(): LiveDataBus = default
        /**
         * Dropping a key leaves existing observers attached to the old LiveData, so a later post
         * to that key creates a fresh one they never see.
         */
        fun remove(key: String) {
            synchronized(map) { map.remove(key) }
        }
    }

    fun post(key: String, value: Any) {
        getLiveData(key).postValue(value)
    }

    fun observe(key: String, owner: LifecycleOwner, observer: Observer<in Any>) {
        getLiveData(key).observe(owner, observer)
    }

    fun observeForever(key: String, observer: Observer<in Any>) {
        getLiveData(key).observeForever(observer)
    }

    private fun getLiveData(key: String): MutableLiveData<Any> = synchronized(map) {
        if (!map.containsKey(key)) {
            map[key] = MutableLiveData()
        }
        return map[key]!!
    }
}
