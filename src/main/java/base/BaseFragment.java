/*
 * Generic base that inflates the subclass's layout through data binding and gives the binding the
 * view's lifecycle owner. LiveData bound in the layout therefore updates only while the view
 * exists.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A Fragment whose view is the data binding of {@link #getLayoutId()}. The binding is created in
 * onCreateView and kept for the subclass.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    private B binding;

    public abstract int getLayoutId();

    /**
     * Null before onCreateView, so subclasses read it from onViewCreated on.
     */
    public B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}
