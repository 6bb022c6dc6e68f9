/*
 * Shows three sliders for GIF frame, width and height, each seeded from the settings object
 * returned by GifCacheStore.getGifCache when the view is created. Every slider listener updates
 * its own label, writes the new integer into that same shared object and saves the whole object
 * back, so a later change on one slider also saves the values set on the others. The binding is
 * created in onCreateView and must exist before onViewCreated reads it.
 */
package com.ss.ffm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.base.common.BaseViewFragment
import com.ss.ffm.GifCacheStore
import com.ss.ffm.R
import databinding.GifSettingBinding

class GIFSettingFragment : BaseViewFragment() {

    private lateinit var viewBinding: GifSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, and kept in a lateinit field so that onViewCreated can
        // reach the sliders.
        viewBinding = GifSettingBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every slider change edits the cached settings object and saves it through
        // GifCacheStore.saveGifCache, so the stored value tracks the slider.
        GifCacheStore.getGifCache().also { gif ->
            viewBinding.frameBar.configure(
                1.0f, 25.0f, 1.0f, gif.gifFrame.toFloat()
            ) { value: Float, fromUser: Boolean ->
                viewBinding.frameBar.setProgressText("$value ${getStringSafe(R.string.cmm_frame)}")
                // toInt truncates, so 12.0 stores 12 and 12.7 would also store 12.
                gif.gifFrame = value.toInt()
                // Runs on every change, whether fromUser is true or not, so each step of a drag
                // triggers a save.
                GifCacheStore.saveGifCache(gif)
            }
            viewBinding.frameBar.setTitle(getStringSafe(R.string.v_make_setting_gif_frame))
            viewBinding.widthBar.configure(
                0.0f, 1280.0f, 1.0f, gif.gifWidth.toFloat()
            ) { value: Float, fromUser: Boolean ->
                viewBinding.widthBar.setProgressText("$value ${getStringSafe(R.string.cmm_width)}")
                gif.gifWidth = value.toInt()
                GifCacheStore.saveGifCache(gif)
            }
            viewBinding.widthBar.setTitle(getStringSafe(R.string.v_make_setting_gif_width))
            viewBinding.heightBar.configure(
                0.0f, 720.0f, 1.0f, gif.gifHeight.toFloat()
            ) { value: Float, fromUser: Boolean ->
                viewBinding.heightBar.setProgressText("$value ${getStringSafe(R.string.cmm_height)}")
                gif.gifHeight = value.toInt()
                GifCacheStore.saveGifCache(gif)
            }
            viewBinding.heightBar.setTitle(getStringSafe(R.string.v_make_setting_gif_height))
        }
    }

    override val layoutId: Int
        get() = R.layout.fragmant_gif_setting
}
