package app.flow;

import app.coroutines.Job;
import app.util.collections.DefaultConstructorMarker;

public final class JobHolder {
    /**
     * This is null until the first launch. Observers sharing one holder cancel each other's jobs.
     */
    public Job currentJob;

    public JobHolder(DefaultConstructorMarker marker) {
    }
}
