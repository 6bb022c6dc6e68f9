/*
 * Sends a tool entry to its page by route string. Web addresses open a read-only website page.
 * Known routes open their pages through the router helper or ToolActivity, and any other route
 * goes to the Compose navigator. navigate is the entry point: it tries handleLegacyRoute first and
 * falls back to NavManager only when that returns false. So adding a route to the legacy chain
 * takes it away from the Compose navigator.
 */
package com.ss.feature.compose.util

import android.content.Context
import com.ss.base.ToolActivity
import com.ss.feature.R
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.modules.image.ImageHandleFragment
import com.ss.router.servicex.AndServerService
import logging.Logger
import ui.resource.StringResourceProvider
import router.ArouterHelper
import navigation.NavManager

object PageRouter {
    fun navigate(
        context: Context,
        title: String,
        route: String
    ) {
        // Any route that starts with "http", https addresses included, is treated as a URL and
        // shown on a read-only website page that also gets the title.
        if (route.startsWith("http")) {
            ArouterHelper.getInstance().build("/feature/website")
                .withString("url", route)
                .withString("title", title)
                .withBoolean("read_only", true).navigation()
        } else {
            val isHandled = handleLegacyRoute(context, title, route)
            if (isHandled) {
                Logger.debug("使用旧页面处理")
            } else {
                // Routes without a legacy page are handled by the Compose navigator.
                Logger.debug("使用Compose页面处理")
                NavManager.getInstance().getNavigator().navigate(route, title)
            }
        }
    }

    /**
     * Compares route with each EnumPageRoute value in turn. It returns true when one matched and a
     * navigation was started, false otherwise. Only the image-hide branch uses context, so callers
     * may pass null for every other route.
     */
    fun handleLegacyRoute(context: Context?, title: String, route: String): Boolean {
        if (route == EnumPageRoute.PAGE_FRIEND.route) {
            ArouterHelper.getInstance().build("/nima/wxPage").navigation()
        } else if (route == EnumPageRoute.PAGE_REDBOOK.route) {
            ArouterHelper.getInstance().build("/nima/redbook").navigation()
        } else if (route == EnumPageRoute.PAGE_DANCE.route) {
            ArouterHelper.getInstance().build("/nima/dancePage").navigation()
        } else if (route == EnumPageRoute.PAGE_GIF.route) {
            ArouterHelper.getInstance().build("/ffmpeg/gifPage").navigation()
        } else if (route == EnumPageRoute.PAGE_AUDIO.route) {
            ArouterHelper.getInstance().build("/ffmpeg/audioPage").navigation()
        } else if (route == EnumPageRoute.PAGE_M3U8.route) {
            ArouterHelper.getInstance().build("/ffmpeg/m3u8Page").navigation()
        } else if (route == EnumPageRoute.PAGE_IMAGE_HANDLE.route) {
            // Of the router branches, only this one forwards the title.
            ArouterHelper.getInstance().build("/feature/imageHandle")
                .withString("title", title).navigation()
        } else if (route == EnumPageRoute.PAGE_BROWSER.route) {
            // The browser page always opens a fixed start address, whatever the title.
            ArouterHelper.getInstance().build("/nima/website")
                .withString("url", "https://wap.hao123.com/")
                .navigation()
        } else if (route == EnumPageRoute.PAGE_FTP_SERVER.route) {
            // Opens the server page when the service is provided. The route still counts as handled.
            val service =
                ArouterHelper.getInstance().navigation(AndServerService::class.java)
            service?.openAndServerPage()
        } else if (route == EnumPageRoute.PAGE_IMAGE_HIDE.route) {
            // context is passed through as given and must not be null here.
            ToolActivity.startWithTitle(
                context!!,
                ImageHandleFragment::class.java,
                true,
                StringResourceProvider.getString(R.string.image_handle)
            )
        } else {
            return false
        }

        return true
    }
}
