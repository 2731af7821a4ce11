// Stand-in for the identity mapper of Firebase In-App Messaging (needs a Firebase project and Google's servers).
package executors;

import actions.ViewListener;

public final class Executor2 implements ViewListener {
    public static final Executor2 INSTANCE = new Executor2();

    @Override
    public Object apply(Object argument) {
        return argument;
    }
}
