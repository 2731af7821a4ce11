// Stand-in for Firebase's result callback.
package tasks;

import records.FetchRecord;

public interface ResultCallback {
    void onFailure(Exception error);

    void onSuccess(FetchRecord record);
}
