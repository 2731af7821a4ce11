// Stand-in for a gms-ads internal (obfuscated y8.pn): a remote native-ad delegate.
package y8;

import android.os.RemoteException;

public interface pn {
    void k4(Object mediaContent) throws RemoteException;
}
