/*
 * Hosts the password recovery flow in its own NavHost, starting at the recovery route. The
 * new-password route carries an email path argument read back here, and that screen's completion
 * callback forwards to finish so the caller can leave the flow.
 */
package com.ss.feature.compose.modules.user

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

@Composable
fun FindPasswordScreen(finish: () -> Unit = {}) {
    val navController = rememberNavController()
    // 定义 NavHost
    NavHost(
        navController = navController,
        startDestination = "nav_password_recovery"
    ) {
        // 密码恢复页面
        composable("nav_password_recovery") {
            PasswordRecoveryScreen(navController)
        }

        // 重置密码页面（需要传递 email 参数）
        composable(
            route = "nav_new_password/{email}",
            arguments = listOf(
                navArgument("email") { type = NavType.StringType } // 定义参数类型
            )
        ) { backStackEntry ->
            // 获取 email 参数
            val email = backStackEntry.arguments?.getString("email") ?: ""

            NewPasswordScreen(navController, email) {
                finish()
            }
        }
    }
}
