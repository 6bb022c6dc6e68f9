/*
 * Works through ViewFinder on the given fragment's view: a click on tv_fragment shows a short
 * toast, and a back key press shows another toast before ViewFinder's own key handling runs.
 */
package com.ss.nima.samples.fragment

import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import app.base.ViewFinder
import com.ss.base.common.BaseViewFragment
import com.ss.nima.R

class DemoOperation(baseAlienFragment: BaseViewFragment) : ViewFinder(baseAlienFragment) {

  override fun setView(view: View) {
    super.setView(view)
    findViewAndListen<View>(R.id.tv_fragment) {
      ToastUtils.showShort(R.string.cmm_click_me)
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      ToastUtils.showShort(getStringSafe(R.string.cmm_back))
    }
    // The toast never consumes the event; whether it counts as handled is left to super.
    return super.onKeyDown(keyCode, event)
  }
}
