/*
 * Puts an AnimateFragment into sample_container of the sample layout.
 */
package com.ss.nima.samples

import android.os.Bundle
import com.ss.base.common.BaseActivity
import com.ss.nima.R
import com.ss.nima.samples.fragment.AnimateFragment

class SampleActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_sample

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = AnimateFragment()
        // Runs on every onCreate, so the container's current fragment is swapped for a new
        // AnimateFragment each time.
        supportFragmentManager.beginTransaction().replace(R.id.sample_container, fragment, AnimateFragment::class.java.simpleName).commit()
    }

}
