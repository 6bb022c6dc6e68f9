/*
 * A Compose screen for building an AI drawing prompt: a text field holds the prompt, a button
 * sends it to PromptViewModel.submitPrompt and replaces the field with the callback's result, and
 * a list of tag categories from AIDrawViewModel lets the user append tags to it. A tag click
 * travels up from Tag through HorizontalScrollableTags and CardItem to AITagDrawScreen, each
 * passing the same (name_zh, name_en) callback unchanged, so only the screen's local promptMessage
 * state is edited. A floating button copies the prompt to the clipboard. While the view model's
 * loading flag is true, a spinner and a loading dialog are shown; otherwise ShowCardImage is
 * drawn.
 */
package com.ss.feature.compose.modules.paint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ss.common.BaseContextApplication
import com.ss.common.util.ClipboardUtils
import com.ss.feature.R
import com.ss.feature.bean.AiTagCategory
import com.ss.feature.compose.viewmodel.AIDrawViewModel
import com.ss.feature.compose.viewmodel.PromptViewModel
import com.ss.feature.compose.widget.MyLoadingDialog
import com.ss.feature.modules.nav.bean.NavEntity

@Composable
fun AITagDrawScreen(function: () -> Unit) {
	val onActionAI = stringResource(R.string.cmm_please_wait)
	val onActionSubAI = stringResource(R.string.cmm_please_wait_ai_paint)
	val onOpenAI = stringResource(R.string.cmm_please_wait)
	val onOpenSubAI = stringResource(R.string.cmm_please_wait_ai_paint_open)
	val title = remember { mutableStateOf("") }
	val content = remember { mutableStateOf("") }
	val showComingSoonDialog = remember { mutableStateOf(false) }
	// Both dialog callbacks only hide it again; the title and content come from the two state
	// holders above.
	if (showComingSoonDialog.value) {
		ComingSoonDialog(title.value, content.value, {
			showComingSoonDialog.value = false
		}, {
			showComingSoonDialog.value = false
		})
	}

	val inputViewModel: PromptViewModel = viewModel()
	val aiDrawViewModel: AIDrawViewModel = viewModel()
	val promptMessage = remember { mutableStateOf("") }
	// Keyed on Unit, so this runs once when the screen enters composition; categories are fetched
	// only if loading is still true, and the response's results replace the view model's
	// tagCategories.
	LaunchedEffect(Unit) {
		if (aiDrawViewModel.loading.value) {
			aiDrawViewModel.fetchTagCategories { response ->
				aiDrawViewModel.tagCategories.value = response.results
			}
		}
	}
	Box(
		modifier = Modifier
			.fillMaxSize()
	) {
		// Centered over the whole Box, so it overlaps the form while loading.
		if (aiDrawViewModel.loading.value) {
			CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
		}

		Column(
			modifier = Modifier
				.padding(16.dp)
				,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			TextField(
				value = promptMessage.value,
				onValueChange = { promptMessage.value = it },
				modifier = Modifier
					.fillMaxWidth()
					.sizeIn(maxHeight = 100.dp), // 设置输入框的最大高度
				label = { Text("AI绘图的提示词是用来引导AI绘画生成图像的关键信息。它既可以是高层次的抽象描述，也可以是具体的细节描述。") },
			)

			Spacer(modifier = Modifier.height(8.dp))

			Row(
				horizontalArrangement = Arrangement.Start,
				verticalAlignment = Alignment.Top
			) {
				// The callback overwrites the whole field with what submitPrompt returns,
				// discarding the typed text; weight(1f) on the only child makes the button span
				// the row.
				Button(
					onClick = {
						inputViewModel.submitPrompt(promptMessage.value) {
							promptMessage.value = it
						}
					},
					modifier = Modifier.weight(1f)
				) {
					Text(text = "翻译")
				}
			}

			Spacer(modifier = Modifier.height(8.dp))


			LazyColumn(
				modifier = Modifier
					.fillMaxSize()
					.padding(0.dp)
			) {
				val tagCategories = aiDrawViewModel.tagCategories.value
				items(tagCategories) { category ->
					CardItem(category) { name_zh, name_en ->
						if (promptMessage.value.isNotEmpty()) {
							promptMessage.value = promptMessage.value + ", " + name_en
						} else {
							promptMessage.value = name_en
						}
					}
				}
			}

		}

		// Copies whatever the field holds at click time, using the application context rather than
		// a composition-local one.
		FloatingActionButton(
			onClick = {
				ClipboardUtils.copyText(BaseContextApplication.getAppContext(), promptMessage.value)
			},
			modifier = Modifier
				.padding(32.dp) // 外边距
				.align(Alignment.BottomEnd) // 右下角对齐
		) {
			Icon(Icons.Filled.ContentCopy, contentDescription = "copy")
		}

		// Exactly one of these is drawn: the loading dialog while loading, otherwise ShowCardImage
		// centered in the Box.
		if (aiDrawViewModel.loading.value) {
			MyLoadingDialog(
				stringResource(R.string.cmm_loading),
				"",
				true
			)
		} else {
			ShowCardImage(aiDrawViewModel, Modifier.align(Alignment.Center))
		}
	}
}

/**
 * Renders one category as its name followed by a horizontal strip of its items, forwarding
 * onAction untouched so the caller decides what a tag click does.
 */
@Composable
fun CardItem(
	item: AiTagCategory,
	onAction: (name_zh: String, name_en: String) -> Unit = { _: String, _: String -> }
) {
	Card(
		modifier = Modifier
			.padding(4.dp)
			.fillMaxWidth(),
		shape = RoundedCornerShape(4.dp),
		colors = CardDefaults.cardColors(
			containerColor = Color.White,
		)
	) {
		Column(
			modifier = Modifier
				.padding(0.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(text = item.name)

			HorizontalScrollableTags(item.items, onAction)
		}
	}
}

/**
 * Confirming calls onAction and dismissing outside calls onCancelAction; there is no separate
 * cancel button, so the two differ only by how the dialog is closed.
 */
@Composable
fun ComingSoonDialog(
	title: String,
	content: String,
	onAction: () -> Unit = {},
	onCancelAction: () -> Unit = {}
) {
	AlertDialog(
		onDismissRequest = {
			onCancelAction.invoke()
		},
		confirmButton = {
			Button(
				onClick = {
					onAction.invoke()
				}) {
				Text("确定")
			}

		},
		title = {
			Text(text = title)
		},
		text = {
			Text(text = content)
		},
	)
}

/**
 * One Tag per entry, laid out lazily so long tag lists scroll sideways.
 */
@Composable
fun HorizontalScrollableTags(
	tags: List<NavEntity>,
	onAction: (name_zh: String, name_en: String) -> Unit = { _: String, _: String -> }
) {
	LazyRow {
		items(tags) { tag ->
			Tag(tag = tag, onAction = onAction)
		}
	}
}

/**
 * The label shows only the Chinese name, but a click passes both names to onAction.
 */
@Composable
fun Tag(
	tag: NavEntity,
	onAction: (name_zh: String, name_en: String) -> Unit
) {
	val customShape = RoundedCornerShape(14.dp)
	TextButton(
		onClick = {
			onAction.invoke(tag.name_zh, tag.name_en)
		},
		modifier = Modifier
			.padding(
				start = 0.dp,
				top = 4.dp,
				end = 8.dp,
				bottom = 4.dp
			)
			.clip(customShape)
			.background(Color.LightGray),
		shape = customShape,
	) {
		Text(
			text = tag.name_zh,
			modifier = Modifier
				.padding(
					horizontal = 8.dp,
					vertical = 4.dp
				)
		)
	}
}
