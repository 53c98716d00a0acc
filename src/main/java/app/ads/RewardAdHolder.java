/*
 * Holds a static slot for a shared instance, null until assigned elsewhere, plus a companion
 * object that has no state and no methods.
 */
package app.ads;

public final class RewardAdHolder {
    public static RewardAdHolder instance;
    public static final RewardAdHolderCompanion companion = new RewardAdHolderCompanion(null);

    public RewardAdHolder() {
    }

    public static final class RewardAdHolderCompanion {

        public RewardAdHolderCompanion() {
        }

        public RewardAdHolderCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

    }
}
