/*
 * Holds the latest launched job, which observers cancel before launching another.
 */
package app.flow;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JobHolder {
    public Job currentJob;

    public JobHolder(DefaultConstructorMarker marker) {
    }
}
