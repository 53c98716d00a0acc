/*
 * Mutable value pairing a progress number with its ProgressStatus phase; equality, hashing and
 * text form all use both fields, so changing a field changes its hash.
 */
package download.progress;

import kotlin.jvm.internal.Intrinsics;

public final class DataProgress {
    public int progress;
    public ProgressStatus statusProgress;

    public DataProgress(int progress, ProgressStatus statusProgress) {
        Intrinsics.checkNotNullParameter(statusProgress, "statusProgress");
        this.progress = progress;
        this.statusProgress = statusProgress;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example output: "DataProgress(progress=50, statusProgress=COMPLETE)".
        sb.append("DataProgress(progress=");
        sb.append(this.progress);
        sb.append(", statusProgress=");
        sb.append(this.statusProgress);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Example: progress 50 hashes to 50*31 plus the status hash; the null branch only applies
        // if the public field is later set to null.
        int result = Integer.valueOf(this.progress).hashCode() * 31;
        ProgressStatus progressStatus = this.statusProgress;
        if (progressStatus != null) {
            hashCode = progressStatus.hashCode();
        } else {
            hashCode = 0;
        }
        return result + hashCode;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; null or a non-DataProgress gives false; otherwise
        // both fields must match.
        if (this != other) {
            if (other instanceof DataProgress) {
                DataProgress dataProgress = (DataProgress) other;
                if (this.progress == dataProgress.progress && Intrinsics.areEqual(this.statusProgress, dataProgress.statusProgress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
