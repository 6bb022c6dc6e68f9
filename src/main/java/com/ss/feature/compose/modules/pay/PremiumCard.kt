/*
 * Shows the purchasable items from PayViewModel and places an order when one is picked. During
 * composition it reads payItems from LiveData and the view model's loading flag, and uses them to
 * choose between the item list, an empty page with a retry, and a centred spinner drawn over
 * either. A successful order opens a success dialog held in local state and asks UserViewModel to
 * refresh; errors appear as a short toast.
 */
package com.ss.feature.compose.modules.pay

import android.widget.Toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ss.feature.compose.viewmodel.PayViewModel
import com.ss.feature.compose.viewmodel.UserViewModel
import com.ss.feature.compose.widget.PurchaseSuccessDialog
import com.ss.feature.compose.widget.noDataPage

@Composable
fun PremiumCard(onDismiss: () -> Unit = {}) {
    val context = LocalContext.current
    // Remembered across recompositions; only the order success callback sets it to true, and the
    // dialog's dismiss sets it back to false.
    var showPaySuccessDialog by remember { mutableStateOf(false) }

    // The flag is cleared before onDismiss runs, so the dialog hides even if the caller keeps this
    // card on screen.
    PurchaseSuccessDialog(showDialog = showPaySuccessDialog) {
        showPaySuccessDialog = false
        onDismiss()
    }

    // Both view models come from the nearest ViewModelStoreOwner, so composables under the same
    // owner share these instances and their state.
    val payViewModel = viewModel<PayViewModel>()

    val userViewModel = viewModel<UserViewModel>()

    // Keyed on Unit, so this runs once when the card enters composition, and it calls loadPayItems
    // only while loading is already true.
    LaunchedEffect(key1 = Unit) {
        if (payViewModel.loading.value) {
            payViewModel.loadPayItems()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // observeAsState yields null until the LiveData delivers a value, which is why payItems is
        // nullable here.
        val payItems by payViewModel.payItems.observeAsState()
        // A null list and an empty list both go to the else branch.
        if (payItems?.isNotEmpty() == true) {
            payItems?.let { items ->
                ShowPayScreen(payItems = items) {
                    // it is the value ShowPayScreen passes back for the chosen item, and it is
                    // sent to createOrder as cid.
                    payViewModel.createOrder(
                        context = context,
                        cid = it,
                        function = {
                            showPaySuccessDialog = true
                            userViewModel.refreshUserState()
                        },
                        errorFunction = { s: String, i: Int ->
                            Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                        }
                    )
                }
            }
        } else {
            // While loading, the empty page is held back, so the spinner below shows alone instead
            // of a retry prompt.
            if (!payViewModel.loading.value) {
                noDataPage(
                    onRefresh = {
                        payViewModel.loadPayItems()
                    })
            }
        }
        // Because the spinner is drawn last in the Box, it sits centred on top of the list or the
        // empty area.
        if (payViewModel.loading.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
