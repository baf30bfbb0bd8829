/*
 * Both LiveData fields start without a value, so observers get nothing until a subclass sets one.
 */
package base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the view models: the saving flag and the last failure, each in its own LiveData.
 */
public abstract class BaseViewModel extends ViewModel {

    public final MutableLiveData<Boolean> isSaving = new MutableLiveData<>();
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
}
