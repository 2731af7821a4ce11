// Stand-in for the billing check: no store is reached, so the user is unpaid unless a test sets it.
package app.ads;

public final class PremiumHelper {
    private static boolean premium;

    private PremiumHelper() {
    }

    public static boolean isPremium() {
        return premium;
    }

    /** For tests only: no app code calls it. */
    public static void setPremium(boolean value) {
        premium = value;
    }
}
