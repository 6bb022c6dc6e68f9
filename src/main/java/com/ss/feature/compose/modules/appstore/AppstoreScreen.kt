/*
 * Shows an app store as a nested navigation host: a grid of cover images, and a detail screen
 * opened for the tapped item's type. The home destination gets an AppStoreViewModel and starts a
 * fetch once if the model still reports loading. It then draws a spinner, the grid or a retry page
 * from the model's loading flag and its observed item list. Tapping a cover puts the item's type
 * into the detail route, and that destination reads it back as an argument for AppDetailScreen.
 */
package com.ss.feature.compose.modules.appstore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import coil.compose.AsyncImage
import com.ss.feature.compose.viewmodel.AppStoreViewModel
import com.ss.feature.compose.widget.noDataPage

@Composable
fun AppstoreScreen() {
    // Remembered, so this inner back stack survives recomposition of AppstoreScreen.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "home") {
        composable("home") {
            AppstoreScreenHome(navController)
        }
        // The argument defaults to an empty string, and orEmpty below also gives an empty string
        // when the arguments bundle is null.
        composable(
            route = "appstore_detail/{custom_type}",
            arguments = listOf(
                navArgument("custom_type") { defaultValue = "" }
            )
        ) { backStackEntry ->
            AppDetailScreen(type = backStackEntry.arguments?.getString("custom_type").orEmpty())
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppstoreScreenHome(navController: NavHostController) {
    val viewModel = viewModel<AppStoreViewModel>()
    // The keyed-on-Unit effect runs once each time this destination enters composition, and the
    // loading check means a fetch starts only while the model still reports loading.
    LaunchedEffect(Unit) {
        if (viewModel.loading.value) {
            viewModel.fetchAppstore()
        }
    }
    Surface(modifier = Modifier.background(MaterialTheme.colorScheme.background).fillMaxSize()) {
        Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // The spinner sits in the same Box as the grid, so it is drawn over the grid if items
            // exist while loading is true.
            if (viewModel.loading.value) {
                CircularProgressIndicator(modifier = Modifier.align(alignment = Alignment.Center))
            }
            val items by viewModel.items.observeAsState()
            // The check covers both a null list (nothing observed yet) and an empty one, and let
            // unwraps the nullable delegated value for itemsIndexed.
            if (!items.isNullOrEmpty()) {
                items?.let {
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(150.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        itemsIndexed(it) { index, item ->
                            ElevatedCard(colors = CardDefaults.elevatedCardColors(containerColor = Color.Transparent)) {
                                AsyncImage(
                                    modifier = Modifier.padding(0.dp)
                                        .clickable {
                                            navController.navigate("appstore_detail/${item.type}")
                                        },
                                    model = item.cover,
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }
            } else {
                // The retry page appears only once loading is false and there are still no items,
                // and its callback fetches again.
                if (!viewModel.loading.value) {
                    noDataPage {
                        viewModel.fetchAppstore()
                    }
                }
            }
        }
    }
}
