// Stand-in for Google Mobile Ads' remote interstitial (obfuscated name).
package y8;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbad;

public interface hi {
    void X1(zzbad flags) throws RemoteException;

    void Z4(pc_2 callback) throws RemoteException;

    void Z(Object request) throws RemoteException;
}
