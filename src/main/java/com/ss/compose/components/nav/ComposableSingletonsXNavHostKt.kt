/*
 * Holds composable lambdas that are created once, when the object is first used. One draws
 * TestScreen for a navigation back stack entry. The other four draw fixed button labels in a
 * RowScope.
 */
package com.ss.compose.components.nav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import com.ss.compose.views.TestScreen

// Shared, capture-free composable lambdas used by the nav host and its buttons.
object ComposableSingletonsXNavHostKt {

    /**
     * The back stack entry is ignored, so this destination shows the same screen whatever
     * arguments the route carries.
     */
    val testScreenDestination = composableLambdaInstance(410243142, false) @Composable { _: NavBackStackEntry ->
        TestScreen()
    }

    val navigationButtonLabel = composableLambdaInstance(814090162, false) @Composable { _: RowScope ->
        Text("导航")
    }

    val networkButtonLabel = composableLambdaInstance(-24382501, false) @Composable { _: RowScope ->
        Text("网络")
    }

    /**
     * This uses the same text as navigationButtonLabel but is a separate instance with its own
     * key.
     */
    val secondNavigationButtonLabel = composableLambdaInstance(1548237484, false) @Composable { _: RowScope ->
        Text("导航")
    }

    /**
     * This is another label with identical text and a distinct key, so each button can hold its
     * own lambda.
     */
    val thirdNavigationButtonLabel = composableLambdaInstance(1629241296, false) @Composable { _: RowScope ->
        Text("导航")
    }
}
