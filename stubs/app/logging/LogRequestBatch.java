// Stand-in for the datatransport CCT model's abstract batch of log requests.
package app.logging;

import java.util.List;

public abstract class LogRequestBatch {
    public abstract List<LogRequest> getLogRequests();
}
