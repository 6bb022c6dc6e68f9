/*
 * Shows a skip-button view and, once the view exists, wires the button so a tap starts
 * SampleActivity. The view is inflated from SkipButtonBinding in onCreateView, and onViewCreated
 * then attaches the click listener to that binding.
 */
package app.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.LazyFragment;
import app.ui.binding.SkipButtonBinding;

import com.ss.nima.R;
import com.ss.nima.samples.SampleActivity;

public class SampleHomeFragment extends LazyFragment {

    /**
     * Set in onCreateView and null before it, so openSampleActivity must not run earlier.
     */
    public SkipButtonBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SkipButtonBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding from onCreateView already exists at this point, so the listener can be
        // attached.
        openSampleActivity();
    }

    public final void openSampleActivity() {
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent is used, with getBaseActivity as the context and
                // SampleActivity as the target class.
                Intent intent = new Intent();
                intent.setClass(getBaseActivity(), SampleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_home;
    }
}
