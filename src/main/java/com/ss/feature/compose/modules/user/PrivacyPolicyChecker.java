/*
 * Gates an action on privacy consent: checkPrivacyAgreed returns the flag unchanged, and when it
 * is false it first shows a toast asking the user to read the policy.
 */
package com.ss.feature.compose.modules.user;

import com.ss.common.util.ToastUtils2;
import com.ss.feature.R;
import ui.resource.StringResourceProvider;

public final class PrivacyPolicyChecker {

    public static final PrivacyPolicyChecker instance = new PrivacyPolicyChecker();

    public boolean checkPrivacyAgreed(boolean agreed) {
        if (!agreed) {
            ToastUtils2.showToast(StringResourceProvider.instance.getString(R.string.privacy_policy_please_read));
            return false;
        }
        return true;
    }
}
