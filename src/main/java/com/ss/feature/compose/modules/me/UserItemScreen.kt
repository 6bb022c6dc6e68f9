/*
 * Renders a card of tappable rows and sends each tap to a destination. UserItemPage builds the row
 * list and passes the tapped IconItem to its onAction callback. UserItemScreen supplies that
 * callback and picks a destination by comparing the item's icon with fixed Material icons. Most
 * branches open the "/feature/website" ARouter route with a title, a read_only flag and a URL from
 * UrlBuilder, while the others start an activity directly. The title only labels the row and the
 * page and never selects the branch.
 */
package com.ss.feature.compose.modules.me

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ss.feature.R
import com.alibaba.android.arouter.launcher.ARouter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import com.ss.base.common.BaseActivity
import com.ss.nima.module.me.AboutUsActivity
import com.ss.feature.compose.modules.pay.CoinBalanceActivity
import com.ss.feature.compose.util.IntentUtils
import app.config.UrlBuilder

/**
 * Stateless: it keeps no selection and leaves every navigation decision to onAction, which
 * receives the same IconItem instance that the tapped row displays.
 */
@Composable
fun UserItemPage(
    onAction: (iconItem: IconItem) -> Unit,
) {
    Card(
        Modifier.padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        )
    ) {
        // The list is built inside the Card content because stringResource must run in a
        // composable scope, so it is recreated on every recomposition. Its order is the on-screen
        // order, so index 0 is the Person row.
        val iconItems = listOf(
            IconItem(Icons.Default.Person, stringResource(id = R.string.me_about)),
            IconItem(Icons.Default.List, stringResource(id = R.string.me_me_board)),
            IconItem(Icons.Default.Info, stringResource(id = R.string.cmm_about_us)),
        )
        LazyColumn(
            Modifier.padding(0.dp),
            contentPadding = PaddingValues(start = 0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Rows are addressed by index, not by a stable key, so reordering iconItems changes
            // which item a given position shows.
            items(iconItems.size) { index ->
                val item = iconItems[index]
                // The click target is the whole Column, so a tap on the divider strip also fires
                // onAction.
                Column(
                    Modifier.clickable {
                        onAction(item)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Icon(
                            imageVector = item.icon,
                            contentDescription = item.title,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Black
                        )
                        // weight(1f) gives the text all the width left after the 24dp icon and its
                        // 8dp start padding, so a long title wraps instead of pushing the icon
                        // aside.
                        Text(
                            text = item.title,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(start = 8.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    // The divider is drawn under every row, including the last one.
                    Divider()
                }
            }
        }
    }
}

@Composable
fun UserItemScreen() {
    // The context is read once per composition. The click lambda captures it and uses it as a
    // Context for intents and, in the Info branch, as an activity.
    val context = LocalContext.current
    UserItemPage {
        // Branches match on equality of the icon vector alone. Because there is no else branch, an
        // icon not listed here makes the tap do nothing, and two items sharing an icon always open
        // the same destination.
        when (it.icon) {
            Icons.Default.Phone -> {
                ARouter.getInstance().build("/feature/website")
                    .withString("title", it.title)
                    .withBoolean("read_only", true)
                    .withString("url", UrlBuilder.getSupportUrl())
                    .navigation()
            }

            Icons.Default.ShoppingCart -> {
                // 钱包余额
                val intent = Intent()
                intent.setClass(context, CoinBalanceActivity::class.java)
                context.startActivity(intent)
            }

            Icons.Default.Person -> {
                // The row label is reused as the route's title extra, read_only is always true,
                // and the URL comes from UrlBuilder.buildMeUrl.
                ARouter.getInstance().build("/feature/website")
                    .withString("title", it.title)
                    .withBoolean("read_only", true)
                    .withString("url", UrlBuilder.buildMeUrl())
                    .navigation()
            }

            // This branch is the same route as the Person branch, with only the URL source changed
            // to buildBdUrl.
            Icons.Default.List -> {
                ARouter.getInstance().build("/feature/website")
                    .withString("title", it.title)
                    .withBoolean("read_only", true)
                    .withString("url", UrlBuilder.buildBdUrl())
                    .navigation()
            }

            // The composition's context must be a BaseActivity. Any other Context, such as a
            // wrapper, makes the cast below throw ClassCastException inside the click handler.
            Icons.Default.Info -> {
                // 关于我们
                AboutUsActivity.start(context as BaseActivity)
            }

            Icons.Default.Star -> {
                // Try each intent in turn until one can be started
                try {
                    context.startActivity(IntentUtils.primaryIntent(context))
                } catch (e: Exception) {
                    try {
                        context.startActivity(IntentUtils.alternativeIntent(context))
                    } catch (e: Exception) {
                        context.startActivity(IntentUtils.fallbackIntent(context))
                    }
                }
            }

            Icons.Default.CheckCircle -> {
                ARouter.getInstance().build("/feature/website")
                    .withString("title", it.title)
                    .withBoolean("read_only", true)
                    .withString("url", UrlBuilder.buildProtocolPolicyUrl())
                    .navigation()
            }

            Icons.Default.Lock -> {
                ARouter.getInstance().build("/feature/website")
                    .withString("title", it.title)
                    .withBoolean("read_only", true)
                    .withString("url", UrlBuilder.buildPrivatePolicyUrl())
                    .navigation()
            }
        }
    }
}
