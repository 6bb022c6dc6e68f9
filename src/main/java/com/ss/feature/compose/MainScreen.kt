/*
 * Builds the app's main screen: a bottom navigation bar with one tab per PageTitles entry and a
 * body that shows the page for the chosen tab. A remembered selectedItem index drives both which
 * tab is highlighted and which page is composed in the Scaffold body. A tab click either updates
 * that index and reports the entry's title resource id through onAction, or, for the second tab,
 * opens an external launcher instead. NavigationRailScreen wraps MainPage and supplies it a
 * remembered nav controller.
 */
package com.ss.feature.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import browser.WebBrowseHelper

import com.ss.feature.compose.modules.home.HomeScreen
import com.ss.feature.compose.modules.me.UserScreen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info

/**
 * onAction receives the string resource id of a tab's title each time a tab other than the second
 * one is clicked.
 */
@Composable
fun MainPage(
    navController: NavHostController,
    onAction: (Int) -> Unit
) {
    val iconStyle = Icons.Filled
    // Icons are matched to PageTitles entries by position, so PageTitles must have no more than
    // three entries, or icons[index] fails.
    val icons = listOf(
        iconStyle.Home,
        iconStyle.Edit,
        iconStyle.Info
    )
    // The declaration order of PageTitles sets both the tab order and the index used for icons and
    // for selectedItem.
    val pages = PageTitles.values()

    // Starts at 0, so the first PageTitles entry is selected and shown on first composition.
    var selectedItem by remember { mutableStateOf(0) }

    val context = LocalContext.current
    Scaffold(
        bottomBar = {
            NavigationBar {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    pages.forEachIndexed {
                            index, item,
                        ->
                        NavigationBarItem(
                            icon = {
                                Icon(
                                    imageVector = icons[index], contentDescription = item.name
                                )
                            },
                            selected = selectedItem == index,
                            onClick = {
                                // The second tab is launched through WebBrowseHelper instead of switching pages
                                if (index == 1){
                                    // selectedItem is left unchanged here, so the highlighted tab
                                    // and the shown page stay the same while the launcher opens.
                                    WebBrowseHelper.getInstance().getLauncher().launch(context)
                                } else {
                                    selectedItem = index
                                    onAction.invoke(item.title)
                                }
                            },
                            enabled = true,
                            label = {
                                Text(text = stringResource(id = item.title))
                            },
                        )
                    }
                }
            }

        }
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding)
        ) {
            // Only the entry whose position equals selectedItem composes its screen, so exactly
            // one page is shown, e.g. selectedItem 2 shows UserScreen if ABOUT is third.
            pages.forEachIndexed { index, item ->
                when (item) {
                    PageTitles.HOME -> {
                        if (selectedItem == index) {
                            HomeScreen()
                        }
                    }

                    PageTitles.REDBOOK -> {
                        selectedItem
                    }

                    PageTitles.ABOUT -> {
                        if (selectedItem == index) {
                            UserScreen()
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

@Composable
fun NavigationRailScreen(onAction: (Int) -> Unit) {
    // The controller is created with rememberNavController, so the same instance is kept across
    // recompositions.
    MainPage(navController = rememberNavController(), onAction = onAction)
}
