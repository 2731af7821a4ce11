// Stand-in for the ad library's trigger-ad show types: none.
package triggertype;

public final class TriggerAdHelper {
    private TriggerAdHelper() {
    }

    public static int[] triggerAdTypeValues() {
        return new int[0];
    }

    public static String triggerKey(int type) {
        return String.valueOf(type);
    }
}
