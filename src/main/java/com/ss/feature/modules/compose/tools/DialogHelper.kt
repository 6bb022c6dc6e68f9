/*
 * Composable helpers that each render one Material 3 component (chips, buttons, cards, floating
 * action buttons, a dialog and a bottom app bar) with fixed labels and icons. Most click handlers
 * are empty lambdas, so these components draw but do nothing when tapped. Only showDialog keeps
 * state: a remembered flag decides whether its AlertDialog is emitted. AppPreView wraps showDialog
 * in the app theme.
 */
package com.ss.feature.modules.compose.tools

import android.widget.Toast
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.common.BaseContextApplication
import com.ss.compose.ui.theme.UgvAppTheme

/**
 * The opt-in covers the experimental Material 3 chip API that this call uses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showElevatedAssistChip() {
  ElevatedAssistChip(
    label = { Text("Elevated assist chip") },
    leadingIcon = { Icon(Icons.Filled.Settings, contentDescription = null) },
    onClick = {})
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showAssistChip() {
  AssistChip(
    label = { Text("Assist chip") },
    leadingIcon = { Icon(Icons.Filled.Settings, contentDescription = null) },
    onClick = {})
}

@Composable
fun showElevatedButton() {
  ElevatedButton(
    content = { Text("Elevated button") },
    onClick = {})
}

@Composable
fun showButton() {
  Button(
    content = { Text("Button") },
    onClick = {})
}

@Composable
fun showElevatedCard() {
  // The fixed 180 by 100 dp size keeps the card from shrinking to fit its short text.
  ElevatedCard(
    content = { Text("Elevated card") },
    modifier = Modifier.size(180.dp, 100.dp))
}

@Composable
fun showCard() {
  ElevatedCard(
    content = { Text("Card") },
    modifier = Modifier.size(180.dp, 100.dp))
}

@Composable
fun showFloatButton() {
  // The explicit 100 by 100 dp size replaces the button's default size.
  FloatingActionButton(
    content = { Icon(Icons.Filled.Add, contentDescription = null) },
    modifier = Modifier.size(100.dp, 100.dp),
    onClick = {})
}

@Composable
fun showDialog() {
  // remember keeps the flag across recompositions. It starts true, so the dialog shows on first
  // composition. Nothing here sets it back to true, so once it is dismissed the dialog stays
  // hidden until this composable leaves composition.
  val openDialog = remember { mutableStateOf(true) }

  if (openDialog.value) {
    // Confirm, Dismiss and onDismissRequest (back press or outside tap) all clear the flag, and
    // the next recomposition removes the dialog. Confirm also shows a toast, using the context
    // from BaseContextApplication.
    AlertDialog(
      confirmButton = {
        TextButton(
          content = { Text("Confirm") },
          onClick = {
            Toast.makeText(BaseContextApplication.getAppContext(), "You click me", Toast.LENGTH_SHORT)
                .show()
            openDialog.value = false
          })
      },
      dismissButton = {
        TextButton(
          content = { Text("Dismiss") },
          onClick = { openDialog.value = false })
      },
      icon = { Icon(Icons.Filled.Info, contentDescription = null) },
      onDismissRequest = { openDialog.value = false },
      text = { Text("Dialog text") },
      title = { Text("Dialog title") })
  }
}

@Composable
fun showLikeButton() {
  // The icon and the text are placed one after the other inside the button's content row.
  Button(
    contentPadding = ButtonDefaults.ContentPadding,
    content = {
      Icon(Icons.Filled.Favorite, contentDescription = null)
      Text("Like")
    },
    onClick = {})
}

@Composable
fun showBottomAppbar() {
  // The IconButton goes into the actions slot and the floating action button into the bar's own
  // floatingActionButton slot.
  BottomAppBar(
    actions = {
      IconButton(onClick = {}) { Icon(Icons.Filled.Check, contentDescription = null) }
    },
    floatingActionButton = {
      FloatingActionButton(onClick = {}) { Icon(Icons.Filled.Add, contentDescription = null) }
    })
}

@Composable
fun AppPreView() {
  // The theme wraps the call so that its colors and typography apply to the dialog.
  UgvAppTheme {
    showDialog()
  }
}
