package runtime;

/**
 * Shared between a rewarded ad's callbacks: 1 until the reward is earned, then 2.
 */
public final class RewardTracker {
    public int state = 1;
}
