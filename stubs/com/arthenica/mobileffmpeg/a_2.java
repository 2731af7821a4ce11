// Stand-in for mobile-ffmpeg's statistics of a running execution (what Debian's ffmpeg reports).
package com.arthenica.mobileffmpeg;

public final class a_2 {
    public final long executionId;
    // Position reached in the output, in milliseconds
    public final int time;

    public a_2(long executionId, int time) {
        this.executionId = executionId;
        this.time = time;
    }
}
