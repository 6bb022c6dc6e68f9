/*
 * Activity that only supplies its layout id to BaseActivity.
 */
package com.ss.nima.module.wx.chat;

import com.ss.base.common.BaseActivity;
import com.ss.nima.R;

public class ContactActivity extends BaseActivity {
	@Override
	public int getLayoutId() {
		return R.layout.activity_wx_default;
	}
}
