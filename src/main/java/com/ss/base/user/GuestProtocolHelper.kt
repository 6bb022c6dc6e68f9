/*
 * Keeps a guest id and an access token in memory, backed by the "AppModuleSp" key-value store, and
 * reads the store only while a field is still empty. loadCache reads the stored guest id on an IO
 * thread. onCacheLoadFinish then creates and saves a new id from the device identifiers if none
 * exists, and reports the result through GuestCallback. setAccessToken writes the token to both
 * the field and the store. A separate boolean flag records whether the guest was uploaded.
 */
package com.ss.base.user

import android.text.TextUtils
import cache.MmkvStore
import com.ss.common.BaseContextApplication
import com.ss.common.util.DeviceIds
import com.ss.common.util.Md5Utils
import com.ss.common.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

object GuestProtocolHelper {
    /**
     * Jobs start on the main thread, and each one switches to Dispatchers.IO for store access.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * An empty string means not loaded yet, and the getters treat it as a cue to read the store
     * again.
     */
    private var guestId: String = ""
    private var accessToken: String = ""

    // Guest id is the MD5 of the two device identifiers
    fun generateGuestId(): String {
        return Md5Utils.md5(
            DeviceIds.getDeviceId() + DeviceIds.getAndroidId(
                BaseContextApplication.getAppContext()
            )
        )
    }

    fun getGuestId(): String {
        // If the store also has no id, the field stays empty and the next call tries the store
        // again.
        if (TextUtils.isEmpty(this.guestId)) {
            this.guestId = MmkvStore.getStore("AppModuleSp").getString("DB_GUEST_ID")
        }
        Logger.i("SecureGuestId", "GuestId: " + this.guestId)
        return this.guestId
    }

    fun getAccessToken(): String {
        if (TextUtils.isEmpty(this.accessToken)) {
            this.accessToken = MmkvStore.getStore("AppModuleSp").getString("DB_ACCESS_TOKEN")
        }
        return this.accessToken
    }

    fun setAccessToken(token: String) {
        this.accessToken = token
        MmkvStore.getStore("AppModuleSp").putString("DB_ACCESS_TOKEN", token)
    }

    private fun updateCache(guestId: String) {
        // The field is set at once so callers see the new id right away, while the write to the
        // store runs later on IO.
        this.guestId = guestId
        this.scope.launch {
            withContext(Dispatchers.IO) {
                // Persists the current value of the field, not the argument
                MmkvStore.getStore("AppModuleSp").putString("DB_GUEST_ID", GuestProtocolHelper.guestId)
            }
        }
    }

    fun hasGuestUploaded(): Boolean {
        return MmkvStore.getStore("AppModuleSp").getBoolean("HAS_GUEST_UPLOAD", false)
    }

    fun setGuestUploaded(uploaded: Boolean) {
        MmkvStore.getStore("AppModuleSp").putBoolean("HAS_GUEST_UPLOAD", uploaded)
    }

    fun loadCache(callback: GuestCallback?) {
        this.scope.launch {
            withContext(Dispatchers.IO) {
                val storedGuestId: String = MmkvStore.getStore("AppModuleSp").getString("DB_GUEST_ID")
                // The stored value replaces whatever id is already in memory.
                guestId = storedGuestId
            }
            onCacheLoadFinish(callback)
        }
    }

    private suspend fun onCacheLoadFinish(callback: GuestCallback?) {
        withContext(Dispatchers.IO) {
            // A new id is generated only when both the field and the store are empty, so an
            // existing id survives across launches.
            if (TextUtils.isEmpty(getGuestId())) {
                updateCache(generateGuestId())
            }
            // Callbacks are delivered on the main thread
            withContext(Dispatchers.Main) {
                // updateCache has already set the field synchronously, so a freshly generated id
                // takes the onLoggedIn branch.
                if (StringUtils.isNotEmpty(guestId)) {
                    if (callback != null) {
                        callback.onLoggedIn()
                    }
                } else {
                    if (callback != null) {
                        callback.onNotLoggedIn()
                    }
                }
            }
        }
    }

    interface GuestCallback {
        fun onLoggedIn()

        fun onNotLoggedIn()
    }
}
