/*
 * Sets the shared title to Compose Demo, gets a MainViewModel for the current ViewModelStoreOwner
 * through ViewModelKt.viewModel, and passes its functionList and the navController to
 * MyWidgetKt.showFunctionList. Unlike the other pages in this package it has no skip test, so the
 * title write and the lookup happen on every call.
 */
package com.ss.feature.modules.compose.demo

import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.h_2
import androidx.compose.runtime.v0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.navigation.p_2
import com.ss.feature.modules.compose.titleLiveData
import com.ss.feature.modules.compose.ui.MyWidgetKt
import viewmodel.MainViewModel

fun MainPage(navController: p_2, composer: h_2?, changed: Int) {

    composer!!.p(1393346903).let {
        if (ComposerKt.O()) {
            ComposerKt.Z(1393346903, changed, -1, "com.ss.feature.modules.compose.demo.Main (MainPage.kt:14)")
        }
        // titleLiveData is shared with other pages; whichever page writes last, such as
        // ProgressBarContent with Compose Text, decides the value.
        titleLiveData.value = "Compose Demo"
        it.e(1729797275)
        val current = LocalViewModelStoreOwner.INSTANCE.getCurrent(it, 6)
        // With no owner the function throws IllegalStateException. That skips both the it.L()
        // matching the it.e call above and the callback registration at the end.
        if (current == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        } else {
            // Creation extras come from the owner when it implements
            // HasDefaultViewModelProviderFactory and are CreationExtras.Empty otherwise.
            val hiltViewModel = ViewModelKt.viewModel(MainViewModel::class.java, current, null, null, if (current is HasDefaultViewModelProviderFactory)
                current.defaultViewModelCreationExtras else CreationExtras.Empty.INSTANCE,
                it, 36936, 0) as MainViewModel
            it.L()
            MyWidgetKt.showFunctionList(hiltViewModel.functionList, navController, it, 72)
            if (ComposerKt.O()) {
                ComposerKt.Y()
            }
        }

        it.w()?.a { scopeComposer: h_2?, _: Int ->
            MainPage(navController, scopeComposer, v0_2.a(changed or 1))
        }
    }
}
