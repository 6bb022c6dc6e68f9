/*
 * Uses the operation_fragment_demo layout, hands view setup to a DemoOperation and shows a toast
 * for every key event it receives.
 */
package com.ss.nima.samples.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.ss.base.common.BaseViewFragment
import com.ss.nima.R

class OperationDemoFragment : BaseViewFragment() {

  override val layoutId = R.layout.operation_fragment_demo

  private lateinit var operation: DemoOperation

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    unregisterFragment()
    initOperation()
  }

  override fun onKeyEvent(i: Int, event: KeyEvent): Boolean {

    // Runs for every key code, not only back, and leaves the handled result to the base class.
    Toast.makeText(getBaseActivity(), getStringSafe(R.string.cmm_back), Toast.LENGTH_SHORT).show()

    return super.onKeyEvent(i, event)
  }

  private fun initOperation() {
    operation = DemoOperation(this)
    // getRootView() must be non-null by now, or the !! throws.
    operation.setView(getRootView()!!)
  }
}
