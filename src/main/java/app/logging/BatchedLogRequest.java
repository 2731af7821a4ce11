/*
 * Immutable wrapper around a required list of LogRequest, with equality and hashing that defer
 * entirely to that list.
 */
package app.logging;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class BatchedLogRequest extends LogRequestBatch {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(List<LogRequest> list) {
        // A null list fails here with a NullPointerException carrying "Null logRequests", so
        // getLogRequests never returns null.
        Objects.requireNonNull(list, "Null logRequests");
        // The caller's list itself is kept, so later changes to it show through this object and
        // change its hash.
        this.logRequests = list;
    }

    @Override
    @NonNull
    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBatch) {
            // Any LogRequestBatch with an equal list matches, whatever its class.
            return this.logRequests.equals(((LogRequestBatch) obj).getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an empty list hashes to 1, giving 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        StringBuilder builder = c.c_2.a("BatchedLogRequest{logRequests=");
        builder.append(this.logRequests);
        builder.append("}");
        return builder.toString();
    }
}
