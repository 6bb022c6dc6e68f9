package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The content lambda ignores the padding Scaffold passes in, so the lint check for that is
 * silenced. Anything placed there must apply that padding or it can draw under the top bar. The
 * experimental opt-in spreads to every caller.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@ExperimentalMaterial3Api
@Composable
fun MyDrawerV3() {
    // Now, we create the drawer state (which we use to open and close the drawer).
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // A coroutine scope bound to this composition; it is cancelled when the
    // composition leaves.
    val scope = rememberCoroutineScope()
    // The drawer starts closed and can be swiped open or shut. While open, a 60% black scrim dims
    // the screen beneath it.
    ModalNavigationDrawer(
        // In this lambda, we tell what the drawer will contain.
        drawerContent = {
            LteaDrawerBody()
        },
        // We pass the drawerState we just created.
        drawerState = drawerState,
        gesturesEnabled = true,
        scrimColor = Color.Black.copy(alpha = 0.6f)
    ) {
        // Now, in this Composable, we write the entire UI of the
        // screen without drawer. Here, the drawer will behave
        // on top of whatever we'll write here.
        //
        // In our case, we start with a scaffold (which implements the basic material design
        // visual layout structure).
        Scaffold(
            Modifier.fillMaxSize(), // We apply Modifier.fillMaxSize on it.
            topBar = {
                // It defines a topBar, which contains the title
                // and a navigation menu icon on the top.

                TopAppBarLtea(
                    title = "Navigation Bar LTEA",
                    actionIconContentColor = ColorSpec.white_light,
                    navigationIcon = Icons.Default.Menu,
                    onNavigationClick = {
                    }
                )
            },
            content = {
                // The screen in which we put text.
            }
        )
    }
}
