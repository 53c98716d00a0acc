package app.ui;

import androidx.lifecycle.MutableLiveData;

public class ResourceLiveData<T> extends MutableLiveData<T> {
}
