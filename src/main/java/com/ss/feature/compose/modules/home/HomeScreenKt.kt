/*
 * Renders the home page as a vertically scrolling list of tool categories, each shown as a
 * two-column grid of clickable tiles. HomeScreen reads categories from HomeToolViewModel's
 * LiveData and, depending on its loading flag, shows the categories, a no-data page with retry, or
 * a centred spinner. ToolCardItem reads a debug flag and the user role after it first composes,
 * then filters each category's tools by role before drawing each one as a ToolTag. A tile click
 * passes the tool's title and route up to HomeScreen, which navigates with PageRouter.
 */
package com.ss.feature.compose.modules.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.base.user.UserManager
import cache.MmkvStore
import com.ss.common.util.StringStore
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.bean.HomeToolCategory
import com.ss.feature.compose.util.PageRouter
import com.ss.feature.compose.viewmodel.HomeToolViewModel
import com.ss.feature.compose.widget.noDataPage
import com.ss.feature.modules.compose.ui.networkCircleImage
import com.ss.feature.modules.nav.bean.ToolEntity
import api.UrlBuilder.buildUrl as fullPicUrl

@Composable
fun HomeScreen() {
    // viewModel() ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model and its loaded data.
    val homeViewModel: HomeToolViewModel = viewModel()
    
    // 使用 LaunchedEffect 确保只在第一次进入时加载一次
    androidx.compose.runtime.LaunchedEffect(Unit) {
        // The first load runs only if loading is already true when the effect starts. The view
        // model must therefore start in the loading state; if the flag is false on entry, a null
        // response shows the no-data page until the user taps retry.
        if (homeViewModel.loading.value) {
            homeViewModel.loadHomeTools()
        }
    }
    
    // observeAsState starts from the LiveData's current value, which is null before anything is
    // posted. The safe calls below treat null the same as an empty result.
    val homeResponse by homeViewModel.homeToolsLiveData.observeAsState()

    // The context is captured during composition so the click lambdas can hand it to PageRouter.
    val context = LocalContext.current

    // 页面布局
    // The categories scroll as one page, so the last rows can be scrolled onto the screen.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Comparing with `== true` sends a null response, null results and an empty list all to
        // the else branch.
        if (homeResponse?.results?.isNotEmpty() == true) {
            homeResponse?.results?.forEach { category ->
                ToolCardItem(
                    item = category,
                    onAction = { title, route ->
                        PageRouter.navigate(context, title, route)
                    }
                )
            }
        } else {
            // 如果列表为空，显示无数据页面
            if (!homeViewModel.loading.value) {
                // The retry lambda calls loadHomeTools directly, without the loading check used on
                // first entry.
                noDataPage {
                    homeViewModel.loadHomeTools()
                }
            }
        }
    }

    // 加载中显示进度
    if (homeViewModel.loading.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * 工具分类卡片：按用户角色过滤后以两列网格展示
 */
@Composable
fun ToolCardItem(
    item: HomeToolCategory,
    onAction: (String, String) -> Unit = { _, _ -> }
) {
    // These defaults hold until the effect below runs, so on the first frame only tools with role
    // 0 or lower appear and debug mode is off.
    var debugMode by remember { mutableStateOf(false) }
    var userRole by remember { mutableStateOf(0) }

    // Because the effect is keyed on Unit, it reads the values once each time the item enters
    // composition. Later changes to the stored flag or to UserManager.role are not picked up while
    // the item stays composed.
    LaunchedEffect(Unit) {
        debugMode = MmkvStore.getStore("SP_MINI").getBoolean("KEY_AI", false)
        userRole = UserManager.role
    }

    // Each tile gets half this value as padding on every side. Neighbouring tiles are therefore
    // 16dp apart, and outer tiles sit 8dp inside the 16dp column padding.
    val spacing = 16

    Column {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Tool Items Grid
            LazyVerticalGrid(
                columns = GridCells.Fixed(2), // 明确指定列数
                // Inside the page's scroll a lazy grid needs a bounded height; this one is far
                // above any category's rows, so each grid is as tall as its tiles.
                modifier = Modifier.heightIn(max = 2000.dp),
            ) {
                // When the title is non-empty, one empty item spanning both columns (maxLineSpan
                // is 2 here) comes before the tiles.
                if (item.title.isNotEmpty()) {
                    // 占满整行
                    item(span = { GridItemSpan(maxLineSpan) }) {
                    }
                }
                // 仅显示角色允许的工具，调试模式下全部显示
                val filteredItems = item.items.filter { tool ->
                    tool.role <= userRole || debugMode
                }
                // For example, userRole 2 keeps tools with role 0, 1 and 2 and drops role 3 unless
                // debugMode is true.
                items(filteredItems) { entity ->
                    Box(modifier = Modifier.padding((spacing / 2).dp)) {
                        ToolTag(entity = entity, onAction = onAction)
                        // 记录 AI 工具所需角色
                        if (entity.title == EnumPageRoute.PAGE_AI.route) {
                            // This write runs during the tile's composition, so it repeats on
                            // every recomposition of that tile. It only happens for a tile that
                            // passed the role filter.
                            StringStore.getInstance().put("ai", entity.role.toString())
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one tool tile, and the whole card is the click target.
 */
@Composable
fun ToolTag(
    entity: ToolEntity,
    onAction: (String, String) -> Unit
) {
    Card(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .clickable {
                // The title and route go to onAction unchanged; in HomeScreen they reach
                // PageRouter.navigate.
                onAction(entity.title, entity.route)
            },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // 12dp 间距
                Spacer(modifier = Modifier.size(12.dp))

                // With an empty icon the image is skipped and only the spacers and title remain,
                // so that tile is shorter than tiles that have icons.
                if (entity.icon.isNotEmpty()) {
                    // The icon path goes through buildUrl, imported as fullPicUrl, before it is
                    // loaded.
                    networkCircleImage(
                        strInfo = fullPicUrl(entity.icon),
                        radius = 35,
                        placeholderResId = 0 // 传入 0 或想要的占位图资源 ID
                    )
                }

                // 6dp 间距
                Spacer(modifier = Modifier.size(6.dp))

                // 底部标题
                Text(
                    text = entity.title,
                    modifier = Modifier.padding(top = 3.dp),
                    fontSize = 13.sp,
                    color = Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // 末尾 12dp 间距
                Spacer(modifier = Modifier.size(12.dp))
            }
        }
    }
}
