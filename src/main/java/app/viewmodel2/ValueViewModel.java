/*
 * Exposes the value as read-only LiveData through getValue while the field stays public and
 * mutable; setValue in the constructor needs the main thread.
 */
package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 持有一个初始值为 "0" 的字符串 LiveData。
 */
public class ValueViewModel extends ViewModel {
    public MutableLiveData<String> value;

    public ValueViewModel() {
        value = new MutableLiveData<>();
        value.setValue("0");
    }

    public LiveData<String> getValue() {
        return value;
    }
}
