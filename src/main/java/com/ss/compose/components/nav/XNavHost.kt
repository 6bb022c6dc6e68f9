/*
 * Builds a Compose navigation graph of four string routes that starts at "home", along with the
 * screens behind three of them. XNavHost remembers one NavHostController and passes it to each
 * page, which moves between routes through it. HomePage also starts a network request through
 * ApiViewModel.
 */
package com.ss.compose.components.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ss.compose.api.ApiViewModel

@Composable
fun XNavHost() {
    // Remembering the controller keeps the same instance, and so the same back stack, across
    // recompositions.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = "home"
    ) {
        composable("home") {
            HomePage(navController)
        }
        composable("login") {
            LoginPage(navController)
        }
        composable("about") {
            AboutPage(navController)
        }
        composable("video") {
            // This route receives no controller, so the player is given nothing to navigate with.
            XVideoPlayer("path")
        }
    }
}

@Composable
fun HomePage(
    navController: NavHostController
) {
    // Inside a NavHost destination, viewModel() is scoped to that back stack entry, so the
    // instance lives while "home" stays on the stack.
    val viewModel = viewModel<ApiViewModel>()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Text(text = "HomePage")
        // Navigating pushes "about" on top of "home", so popping from AboutPage returns here.
        Button(onClick = {
            navController.navigate("about")
        }, content = {
            Text(text = "Go to AboutPage")
        })

        Button(onClick = {
            viewModel.testApi()
        }, content = {
            Text(text = "Do Network Request")
        })
    }
}

@Composable
fun LoginPage(
    navController: NavHostController
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Red)
    ) {
        Text(text = "LoginPage")
        Button(onClick = {
            navController.popBackStack()
        }, content = {
            Text(text = "Go to HomePage")
        })
    }
}

@Composable
fun AboutPage(
    navController: NavHostController
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Red)
    ) {
        Text(text = "AboutPage")
        // Pops the current entry and returns to whatever lies beneath it, which is "home" when
        // this page was opened from HomePage.
        Button(onClick = {
            navController.popBackStack()
        }, content = {
            Text(text = "Go to LoginPage")
        })
    }
}
