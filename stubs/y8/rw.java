// Stand-in for a gms-ads internal (obfuscated y8.rw): a remote callback.
package y8;

import android.os.RemoteException;

import java.util.ArrayList;

public interface rw {
    void T4(ArrayList list) throws RemoteException;

    void t(String message) throws RemoteException;
}
