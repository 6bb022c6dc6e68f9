// Stands in for androidx.navigation's NavBackStackEntry: one destination on the back stack with its arguments and its own ViewModelStore (cleared when popped).
package androidx.navigation

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID

class NavBackStackEntry internal constructor(
    destination: NavDestination,
    val arguments: Bundle?,
    private val application: Application?
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    val id: String = UUID.randomUUID().toString()

    var destination: NavDestination = destination
        internal set

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (application != null) ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        else ViewModelProvider.NewInstanceFactory()

    override fun toString(): String = "NavBackStackEntry($id) ${destination.route}"
}
