/*
 * Collects the string from a JavaScript evaluation into a shared list and wakes whoever waits on
 * it.
 */
package app.webscript;

import android.webkit.ValueCallback;

import java.util.List;

public final class ListValueCallback implements ValueCallback {

    public final List list;

    public ListValueCallback(List list) {
        this.list = list;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        List list = this.list;
        String str = (String) obj;
        synchronized (list) {
            // A null value still notifies, so the waiter wakes with an empty list and treats it as
            // a timeout.
            if (str != null) {
                list.add(str);
            }
            list.notifyAll();
        }
    }
}
