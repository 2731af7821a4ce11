/*
 * Holds the state that concrete ad loaders share: the unit to load, load flags, the host context,
 * and the two receivers a subclass reports to. The load listener is set through the interface
 * method.
 */
package ads;

import android.content.Context;

import adcallbacks.AdCallback;
import adcontract.AdLoader;
import adevents.AdEventListener;
import adunits.AdUnit;

public abstract class BaseAdLoader implements AdLoader {
    public int adFlags;
    public AdUnit adUnit;
    public final Context context;
    public AdCallback adCallback;
    public AdEventListener loadListener;


    public BaseAdLoader(Context context) {
        this.context = context;
    }

    @Override
    public void setLoadListener(AdEventListener listener) {
        this.loadListener = listener;
    }
}
