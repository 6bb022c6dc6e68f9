/*
 * Draws a user header: an avatar and name, or a placeholder when not logged in, that open the user
 * detail or login page when tapped, then a row of three counts. UserHeaderScreen gets a
 * UserViewModel, asks it once to refresh the user state, then reads its logged-in flag and count
 * values to choose what to draw. FeatureItem draws one count over its title and opens the file
 * list only when the title equals the file label string. DefaultPreview shows the screen inside
 * the app theme.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.base.user.UserManager
import com.ss.compose.ui.theme.UgvAppTheme
import com.ss.feature.R
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.compose.util.PageRouter
import com.ss.feature.compose.viewmodel.UserViewModel
import ui.resource.StringResourceProvider
import router.ArouterHelper

@Composable
fun UserHeaderScreen() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the same view
    // model is reused across recompositions.
    val userViewModel: UserViewModel = viewModel()
    val context = LocalContext.current

    // The flag picks the destination: true opens the user detail page and false opens the
    // login/register page. Each call passes a localized title and the route of the matching
    // EnumPageRoute entry.
    val onUserClickAction: (Boolean) -> Unit = { isLoggedIn ->
        if (isLoggedIn) {
            PageRouter.navigate(context, StringResourceProvider.getString(R.string.feature_user_detail), EnumPageRoute.PAGE_USER_DETAIL.route)
        } else {
            PageRouter.navigate(context, StringResourceProvider.getString(R.string.feature_login_register), EnumPageRoute.PAGE_USER_LOGIN.route)
        }
    }

    // 在组件首次加载时刷新用户状态
    LaunchedEffect(Unit) {
        // The key Unit never changes, so this runs when the screen enters composition, not on
        // every recomposition. It runs again only if the screen leaves composition and comes back.
        userViewModel.refreshUserState()
    }

    Column(
        modifier = Modifier
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 用户信息
        if (userViewModel.isLoggedIn.value) {
            // Both the avatar and the name below pass true, so tapping either one opens the user
            // detail page.
            Image(
                painter = painterResource(id = R.mipmap.logo),
                contentDescription = "Profile Picture",
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .clickable { onUserClickAction(true) },
                contentScale = ContentScale.Crop
            )
            Text(
                text = UserManager.username,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { onUserClickAction(true) },
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            // UI for un-logged-in state
            Image(
                painter = painterResource(id = R.drawable.ic_un_login),
                contentDescription = "Profile Picture",
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape)
                    .background(Color.Gray, CircleShape) // 背景色
                    .clickable { onUserClickAction(false) }
                    .padding(16.dp),
                contentScale = ContentScale.Crop
            )
            // The placeholder image above applies padding after clickable, so the whole 80dp gray
            // circle takes taps while the icon is inset 16dp. This text, like that image, passes
            // false and opens the login page.
            Text(
                text = stringResource(id = R.string.cmm_un_login), // 未登录提示
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { onUserClickAction(false) },
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // The Spacer has no size of its own, so padding(8.dp) makes it 16dp tall (8 above plus 8
        // below).
        Spacer(modifier = Modifier.padding(8.dp))

        // 用户功能展示
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each count is shown as the plain toString of its value, with no formatting.
            FeatureItem(title = stringResource(id = R.string.feature_me_count), count = userViewModel.coinCount.value.toString())
            FeatureItem(title = stringResource(id = R.string.feature_me_left_day), count = userViewModel.cacheUsage.value.toString())
            // Only this item's title matches the check in FeatureItem, so only this item navigates
            // when tapped.
            FeatureItem(title = stringResource(id = R.string.feature_me_file), count = userViewModel.fileCount.value.toString())
        }
    }
}

@Composable
fun FeatureItem(title: String, count: String) {
    Column(
        modifier = Modifier.clickable {
            // Navigation depends on the shown title being exactly equal to the string
            // StringResourceProvider returns. The other items stay clickable, but tapping them
            // does nothing.
            if (title == StringResourceProvider.getString(R.string.feature_me_file)) {
                // The destination is given as a path string, and navigation() is called without
                // passing a context.
                ArouterHelper.arouter
                    .build("/files/fileList")
                    .navigation()
            }
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = count, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(text = title, fontSize = 14.sp)
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    // The theme wrapper gives the preview the same colors and typography the app uses.
    UgvAppTheme { UserHeaderScreen() }
}
