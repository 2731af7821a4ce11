/*
 * A job record holds a download id, input and output paths and an author, plus a mutable execution
 * id, time and duration. Equality covers all seven fields. Because the three mutable fields feed
 * equals and hashCode, changing them while the object sits in a hash-based collection means it can
 * no longer be found there.
 */
package remover;

import kotlin.jvm.internal.Intrinsics;

public final class TikRemoveTask {
    // Download id
    public final int downloadId;
    // Video input path
    public final String input;
    // Video output path
    public final String output;
    // Job's author name
    public final String author;
    // Execution id of the task
    public long executionId;
    // Time progress of the task
    public int time;
    // Duration of the task
    public long duration;

    public TikRemoveTask(final int downloadId, final String input, final String output,
                         final String author, long executionId, int time, long duration, int defaultsMask) {
        // Bits 0x10, 0x20 and 0x40 of defaultsMask replace executionId, time and duration with -1
        long executionIdValue = (defaultsMask & 0x10) != 0 ? -1L : executionId;
        // Example: a defaultsMask of 0x30 gives executionId -1 and time -1 but keeps the passed
        // duration. Other bits of the mask are ignored.
        int timeValue = (defaultsMask & 0x20) != 0 ? -1 : time;
        long durationValue = (defaultsMask & 0x40) != 0 ? -1L : duration;
        this.downloadId = downloadId;
        this.input = input;
        this.output = output;
        this.author = author;
        this.executionId = executionIdValue;
        this.time = timeValue;
        this.duration = durationValue;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TikRemoveTask)) return false;
        TikRemoveTask item = (TikRemoveTask) o;
        if (downloadId != item.downloadId) return false;
        // Intrinsics.areEqual compares the strings null-safely, while the numeric fields compare
        // by value.
        if (!Intrinsics.areEqual(input, item.input)) return false;
        if (!Intrinsics.areEqual(output, item.output)) return false;
        if (!Intrinsics.areEqual(author, item.author)) return false;
        if (executionId != item.executionId) return false;
        if (time != item.time) return false;
        return duration == item.duration;
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order as hash = (hash + field) * 31, the same seven
        // fields that equals compares. The strings are dereferenced directly, so hashCode throws
        // if input, output or author is null.
        int hash = downloadId * 31;
        hash = (input.hashCode() + hash) * 31;
        hash = (output.hashCode() + hash) * 31;
        hash = (author.hashCode() + hash) * 31;
        // A long is reduced to an int by xoring its high and low halves. For example, executionId
        // 1L << 32 folds to 1, from a high half of 1 and a low half of 0.
        hash = ((hash + ((int) (executionId ^ (executionId >>> 32)))) * 31 + time) * 31;
        return hash + ((int) (duration ^ (duration >>> 32)));
    }

    @Override
    public String toString() {
        final int downloadId = this.downloadId;
        final String input = this.input;
        final String output = this.output;
        final String author = this.author;
        final long executionId = this.executionId;
        final int time = this.time;
        final long duration = this.duration;
        final StringBuilder sb = new StringBuilder();
        sb.append("TikRemoveTask(downloadId=");
        sb.append(downloadId);
        sb.append(", input=");
        sb.append(input);
        sb.append(", output=");
        sb.append(output);
        sb.append(", author=");
        sb.append(author);
        sb.append(", executionId=");
        sb.append(executionId);
        sb.append(", time=");
        sb.append(time);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(")");
        return sb.toString();
    }
}
