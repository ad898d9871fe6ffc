// Stand-in for the data-binding runtime's ObservableField (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

import java.io.Serializable;

/** A value that tells its observers when set to something else. */
public class ObservableField<T> extends BaseObservable implements Serializable {

    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
