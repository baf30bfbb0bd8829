/*
 * Shows the CPR algorithm drawable in the binding's photo view, inside a fragment whose layout is
 * fragment_information.
 */
package com.draravo.cprrecord.ui.information;

import com.draravo.cprrecord.R;
import app.databinding.PhotoViewBinding;

import android.os.Bundle;
import android.view.View;

import base.BaseFragment;

public final class InformationFragment extends BaseFragment<PhotoViewBinding> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        getBinding().photoView.setImageResource(R.drawable.cpr_algorithm);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }
}
