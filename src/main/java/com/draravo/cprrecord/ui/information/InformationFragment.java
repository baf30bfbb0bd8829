package com.draravo.cprrecord.ui.information;

import app.databinding.PhotoViewBinding;

import android.os.Bundle;
import android.view.View;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InformationFragment extends BaseFragment<PhotoViewBinding> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((PhotoViewBinding) getBinding()).photoView.setImageResource(2131230877);
    }
    @Override
    public int getLayoutId() {
        return 2131558455;
    }
}
