package app.core.common.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData that view models publish to: setData on the main thread, postData from any thread.
 */
public class ObservableValue<T> extends MutableLiveData<T> {

    public void setData(T value) {
        setValue(value);
    }

    public void postData(T value) {
        postValue(value);
    }
}
