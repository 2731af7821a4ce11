// Stand-in for the clock-stamping mapper of Firebase In-App Messaging (needs a Firebase project and Google's servers): passes the response on.
package messaging;

import actions.ViewListener;

public class ClockAdapter implements ViewListener {
    public final ClockSource clockSource;

    public ClockAdapter(ClockSource clockSource) {
        this.clockSource = clockSource;
    }

    @Override
    public Object apply(Object argument) {
        return argument;
    }
}
