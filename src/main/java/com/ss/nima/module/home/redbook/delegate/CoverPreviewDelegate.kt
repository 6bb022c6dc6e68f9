/*
 * Keeps a cover preview in step with the values held in AppSettings. It shows or hides the title
 * and watermark views, and it chooses between a background image and a plain colored card.
 * bindView stores the binding and renders once. After that, each event with code 45076 delivered
 * on the main thread renders again from AppSettings, so bindView must run before such an event
 * arrives or the lateinit binding is read before it is set.
 */
package com.ss.nima.module.home.redbook.delegate

import android.graphics.Color
import android.view.View
import app.base.ActivityDelegate
import app.player2.AppSettings
import app.ui.binding.ShotEditBinding
import com.blankj.utilcode.util.ImageUtils
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.DensityUtil

class CoverPreviewDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {

    lateinit var vb: ShotEditBinding

    fun bindView(viewBinding: ShotEditBinding) {
        super.setRootView(viewBinding.root)
        this.vb = viewBinding
        updateCover()
    }

    override fun onEventBusMainThread(event: EventWrapper<*>?) {
        super.onEventBusMainThread(event)
        event?.let {
            when(it.eventCode){
                45076 -> {
                    updateCover()
                }
            }
        }
    }

    fun updateCover(){
        val appSettings = AppSettings

        if (appSettings.isTitleHidden) {
            vb.tvTitle.visibility = View.GONE
        } else {
            // 确保显示模式
            vb.tvTitle.visibility = View.VISIBLE
        }

        // An empty watermark hides the view.
        if (appSettings.watermark.length > 0) {
            vb.tvWaterMark.visibility = View.VISIBLE
            vb.tvWaterMark.text = appSettings.watermark
        } else {
            vb.tvWaterMark.visibility = View.GONE
        }


        // Both conditions are needed for the image path. With backgrounds disabled, a stored image
        // path is ignored and the colored card is shown instead.
        if (appSettings.backgroundEnabled && appSettings.backgroundImage.length > 0) {
            // 如果有封面图片，隐藏纯色背景
            vb.ivBackground.setImageBitmap(ImageUtils.getBitmap(appSettings.backgroundImage))
            // The card is made transparent, flat and square so that only the image shows, without
            // the rounded and shadowed frame used in the color case.
            vb.cardView.setCardBackgroundColor(Color.TRANSPARENT)
            vb.cardView.elevation = 0f
            vb.cardView.radius = 0f
        } else {
            // 如果没有封面图片，清除图片并应用背景颜色
            vb.ivBackground.setImageBitmap(null)
            vb.cardView.setCardBackgroundColor(appSettings.mainColor)
            // Elevation and radius are given in dp and converted to pixels for the current
            // display, so the 3 dp shadow and 12 dp corners keep their size across screen
            // densities.
            vb.cardView.elevation = DensityUtil.dpToPx(activity,3f).toFloat()
            vb.cardView.radius = DensityUtil.dpToPx(activity, 12f).toFloat()
        }

    }



}
