// Stand-in for the ad SDK's rewarded service.
package adsinternal;

import android.os.RemoteException;

public interface RewardedService {
    void load(Object request, LoadCallbackBridge callback) throws RemoteException;
}
