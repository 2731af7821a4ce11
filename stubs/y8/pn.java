// Stand-in for an obfuscated Google Mobile Ads native-ad-view delegate.
package y8;

import android.os.RemoteException;

public interface pn {
    void k4(Object content) throws RemoteException;
}
