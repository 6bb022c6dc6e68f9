// Stands in for androidx.navigation's NavHostController: the NavController a NavHost drives.
package androidx.navigation

import android.content.Context

open class NavHostController(context: Context) : NavController(context)
