// Stand-in for an obfuscated Google Mobile Ads remote callback.
package y8;

import android.os.RemoteException;

import java.util.List;

public interface rw {
    void T4(List list) throws RemoteException;

    void t(String message) throws RemoteException;
}
