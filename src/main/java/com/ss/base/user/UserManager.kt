/*
 * Holds the current user in memory and loads it lazily from the "CACHE_KEY_USER" store entry. The
 * read-only properties return defaults (0, an empty string or the guest string resource) unless
 * isLoggedIn holds. isLoggedIn combines the user with the access token from GuestProtocolHelper.
 * The setters change the user in memory and rewrite the whole object to the store, but only when a
 * user is already in memory.
 */
package com.ss.base.user

import cache.MmkvStore
import com.ss.base.R
import com.ss.base.bean.UserEntity
import com.ss.common.BaseContextApplication
import com.ss.common.util.StringUtils

object UserManager {
    /**
     * Null means not loaded or cleared, and each access to user retries the load while it is null.
     */
    private var currentUser: UserEntity? = null

    val coinCount: Float
        get() = if (isLoggedIn()) (user?.coin_count ?: 0f) else 0f

    val user: UserEntity?
        get() {
            if (currentUser == null) {
                loadUser()
            }
            return currentUser
        }

    val avatar: String
        get() = if (isLoggedIn()) (user?.avatar ?: "") else ""

    val leftDays: Float
        get() = if (isLoggedIn()) (user?.left_days ?: 0f) else 0f

    val useTimes: Int
        get() = if (isLoggedIn()) (user?.use_times ?: 0) else 0

    val userId: Long
        get() = if (isLoggedIn()) (user?.id ?: 0L) else 0L

    /**
     * Returns only what is in memory and never triggers loadUser.
     */
    val cachedUser: UserEntity?
        get() = currentUser

    val username: String
        get() = if (isLoggedIn()) (user?.username ?: BaseContextApplication.getResourceString(R.string.cmm_guest)) else BaseContextApplication.getResourceString(R.string.cmm_guest)

    val role: Int
        get() = if (isLoggedIn()) (user?.role ?: 0) else 0

    // Logged in only with a positive user id and a stored access token
    fun isLoggedIn(): Boolean {
        val user = this.user
        // For example, a cached user with id 0, or an empty token, gives false, so every property
        // returns its default.
        return user != null && user.id > 0 && StringUtils.isNotEmpty(GuestProtocolHelper.getAccessToken())
    }

    fun setUser(newUser: UserEntity) {
        currentUser = newUser
        MmkvStore.getStore("AppModuleSp").putObject("CACHE_KEY_USER", newUser)
    }

    fun clearUser() {
        currentUser = null
        // Stores an empty string, which the safe cast in loadUser turns back into null.
        MmkvStore.getStore("AppModuleSp").putObject("CACHE_KEY_USER", "")
    }

    fun setCoinCount(coin_count: Float) {
        // Checks currentUser rather than user, so a user that exists only in the store is not
        // updated until it has been loaded.
        if (currentUser != null) {
            currentUser!!.coin_count = coin_count
            MmkvStore.getStore("AppModuleSp").putObject("CACHE_KEY_USER", currentUser!!)
        }
    }

    fun setAvatar(avatar: String?) {
        if (currentUser != null) {
            currentUser!!.avatar = avatar
            MmkvStore.getStore("AppModuleSp").putObject("CACHE_KEY_USER", currentUser!!)
        }
    }

    fun setUsername(username: String?) {
        if (currentUser != null) {
            currentUser!!.username = username
            MmkvStore.getStore("AppModuleSp").putObject("CACHE_KEY_USER", currentUser!!)
        }
    }

    private fun loadUser() {
        val obj = MmkvStore.getStore("AppModuleSp").getObject("CACHE_KEY_USER")
        // Any stored value that is not a UserEntity, such as the empty string from clearUser,
        // yields null.
        currentUser = obj as? UserEntity
    }
}
