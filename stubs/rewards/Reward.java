// Stand-in for the ad library's reward.
package rewards;

public final class Reward {
    public final String type;
    public final float amount;

    public Reward(String type, float amount) {
        this.type = type;
        this.amount = amount;
    }
}
