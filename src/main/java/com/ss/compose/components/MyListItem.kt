/*
 * Builds stateless Material 3 list rows for a settings-style screen. Each row is a Column holding
 * a ListItem followed by a Divider, so stacked rows get a line beneath each one. The switch and
 * toggle rows keep no state of their own: they show the checked value passed in and report taps
 * through onCheckedChange. The caller must store the new value and recompose for the control to
 * change. The clickable row forwards taps to onClick, and one preview renders a headline with a
 * styled span.
 */
package com.ss.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

/**
 * The title is also the icon's content description, so accessibility services announce the title
 * for the icon; imageVector defaults to the filled favorite icon.
 */
@Composable
fun MyListItem(
    imageVector: ImageVector = Icons.Filled.Favorite,
    title: String
) {
    Column {
        ListItem(
            headlineContent = { Text(title) },
            leadingContent = {
                Icon(imageVector = imageVector, contentDescription = title)
            }
        )
        Divider()
    }
}


@Composable
fun MySettingItemClick(item: String, onClick: () -> Unit) {
    // The clickable modifier is on the Column, so the whole row, divider included, is the tap
    // target, and each tap calls onClick once.
    Column(modifier = Modifier.clickable(onClick = { onClick() })) {
        ListItem(
            headlineContent = {
                Text(item)
            }
        )
        Divider()
    }
}

@Preview
@Composable
fun MySettingListItem() {
    Column {
        ListItem(
            headlineContent = {
                Text(
                    buildAnnotatedString {
                        // Only the first span is blue; the text appended after this block takes
                        // the default colour, so the headline reads "blue text" with only "blue "
                        // coloured.
                        withStyle(style = SpanStyle(color = Color.Blue)) {
                            append("blue ")
                        }
                        append("text")
                    })
            },
            leadingContent = { Icon(Icons.Filled.Favorite, "Localized description") }
        )
        Divider()
    }
}

@Composable
fun MySettingSwitch(
    item: String,
    imageVector: ImageVector,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Column {
        ListItem(
            headlineContent = {

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight makes the label take whatever width is left after the switch is
                    // measured, which pushes the switch to the row's end.
                    Text(item, modifier = Modifier.weight(1f))

                    // The switch only mirrors the checked argument; toggling passes the new value
                    // to onCheckedChange, and the switch moves only when the caller passes that
                    // value back.
                    Switch(checked = checked, onCheckedChange = onCheckedChange)
                }

            },
            leadingContent = {
                Icon(imageVector, contentDescription = "Localized description")
            }
        )
        Divider()
    }
}


@Composable
fun MySettingToggleIcon(item: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Column {
        ListItem(
            headlineContent = {

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(item, modifier = Modifier.weight(1f))

                    // The button calls onCheckedChange with the opposite of checked, and the icon
                    // below switches between filled and outlined only after the caller recomposes
                    // with that value.
                    IconToggleButton(checked = checked, onCheckedChange = onCheckedChange) {
                        // The icon reflects the current checked state.
                        if (checked) {
                            Icon(Icons.Filled.Lock, "")
                        } else {
                            Icon(Icons.Outlined.Lock, "")
                        }

                    }
                }

            },
            leadingContent = {
                Icon(Icons.Filled.Favorite, "Localized description")
            }
        )
        Divider()
    }
}
