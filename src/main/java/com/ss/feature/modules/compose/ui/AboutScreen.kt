/*
 * Shows a padded column with a version label, a selectable download-link text and a lazy list of
 * four demo entries. Each entry has a colored line of text followed by one of four sample layouts,
 * chosen by its position. The layouts are a stacked column, a row, a custom layout, and a
 * fixed-size box that reports its width.
 */
package com.ss.feature.modules.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.feature.R

/**
 * 自定义Compose
 */
@Composable
fun AboutScreen() {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        // The version resource is joined with a fixed version literal, so changing the shown
        // version means editing this string.
        Text(
            text = stringResource(id = R.string.cmm_version)
                .plus(" 1.0.7")
        )
        Spacer(modifier = Modifier.o(16.dp))
        // SelectionContainer lets the user select and copy the download link text.
        SelectionContainer {
            Text(text = stringResource(id = R.string.str_download_link))
        }
        Spacer(modifier = Modifier.o(8.dp))
        val lastPadding = 4.dp
        LazyColumn(
            Modifier.n(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(space = lastPadding)
        ) {
            // Four items are generated and i runs from 1 to 4, so color40[i - 1] reads indices 0
            // to 3 and color40 must hold at least four entries.
            items(4) { index ->
                val i = index + 1
                Text(
                    text = "当后退键\$%^*被NDK的View显示\$CORE和profile\$\$\$\$\"\"\"''''点击的位置。点击once" + color40[i - 1],
                    color = color40[i - 1]
                )
                // i % 4 sends items 1, 2 and 3 to branches 1, 2 and 3, and item 4 gives 0, which
                // falls through to the else branch.
                val mode = i % 4
                when (mode) {
                    1 -> {
                        Column {
                            Text("第一行1234 midlle1")
                            Text("第二行5678 last22")
                            Text("第三行90def-+*\" ssjj")
                            Text("第四行qwert @sample!!!")
                            Text("第五行行距裂开zxcyu")
                        }
                    }
                    2 -> {
                        Row {
                            Text("行布局, ")
                            Text(text = stringResource(id = R.string.cmm_version))
                            Text(" 第三行exit $mode")
                        }
                    }
                    3 -> {
                        CustomLayout()
                    }
                    else -> {
                        // Modifier.size(260.dp) caps maxWidth at 260dp. The first branch shows
                        // only while the incoming constraint leaves more than 250dp; otherwise the
                        // larger 24sp fallback text shows.
                        BoxWithConstraints(modifier = Modifier.size(260.dp)) {
                            if (maxWidth.value > 250) {
                                Text(
                                    text = if (maxWidth.value > 250) "太宽光屏$maxWidth" else "$maxWidth",
                                    color = Color(0xFF000000)
                                )
                            } else {
                                Text(
                                    text = "<250dp:$maxWidth",
                                    color = Color(0xFF00000F),
                                    fontSize = 24.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
