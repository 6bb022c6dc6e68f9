/*
 * Shows a Compose chat screen inside a lazily loaded fragment, building the view in code instead
 * of inflating a layout resource.
 */
package com.ss.feature.modules.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.base.LazyDataFragment
import com.ss.feature.compose.modules.chat.ChatScreen

/**
 * 我的tab
 */
class MeFragmentV2 : LazyDataFragment() {

    /**
     * There is nothing to fetch lazily, because the screen content comes entirely from the Compose
     * tree.
     */
    override fun loadData() {}

    /**
     * A layout id of 0 is returned because onCreateView is overridden and never inflates a
     * resource.
     */
    override val layoutId: Int
        get() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context: Context = requireContext()
        val view: ComposeView = ComposeView(context)
        view.setContent {
            ChatScreen(null)
        }
        return view
    }

}
