/*
 * Shows a titled list of two crop-mode options as rows of icon, label and radio button, and marks
 * as selected the row whose list index equals `mode`. The component holds no selection state of
 * its own: it only reports the tapped index through the callback, and the caller must pass the new
 * value back as `mode` to change the display. The preview does this with remembered state.
 */
package com.ss.feature.compose.modules.appstore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ss.feature.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image

@Composable
fun SelectorComponent(
        mode: Int,
        onPaymentMethodSelected: (Int) -> Unit
) {
    Column {
        Text(
                text = stringResource(id = R.string.feature_cut_mode),
        )

        Spacer(modifier = Modifier.height(8.dp))
        Column {
            // The list order defines the mode values: index 0 is center crop and index 1 is fix
            // XY. A `mode` outside 0..1 leaves no row selected.
            listOf(
                stringResource(id = R.string.feature_center_crop),
                stringResource(id = R.string.feature_fix_xy),
            ).forEachIndexed { index, item ->
                Row(
                        Modifier
                                .selectable(
                                        selected = (mode == index),
                                        onClick = { onPaymentMethodSelected(index) },
                                ),
                        verticalAlignment = Alignment.CenterVertically
                ) {

                    Icon(imageVector = Icons.Filled.Image, contentDescription =  "")

                    Text(
                            text = item,
                            modifier = Modifier.padding(start = 8.dp)
                    )
                    // The weighted spacer takes the row's free width, which pushes the radio
                    // button to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Both the row's selectable modifier and this button report the same index, so
                    // tapping anywhere on the fix XY row sends 1.
                    RadioButton(
                            selected = (mode == index),
                            onClick = { onPaymentMethodSelected(index) },
                    )

                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SelectorComponentPreview() {
    // Starts at 0, so the preview first shows center crop selected and updates on each tap.
    var selectedPaymentMethod by remember { mutableStateOf(0) }
    SelectorComponent(
            mode = selectedPaymentMethod,
            onPaymentMethodSelected = { method -> selectedPaymentMethod = method }
    )
}
