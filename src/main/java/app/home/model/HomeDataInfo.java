/*
 * An immutable record of one entry: an id, a caption, a user name, three URLs, a duration and
 * three flags. The constructor applies a bit mask that can replace the last four arguments with
 * zero or false. equals, hashCode and toString cover all ten fields, so instances behave as
 * values.
 */
package app.home.model;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextHelper;

public final class HomeDataInfo {
    public final String id;
    public final String caption;
    public final String userName;
    public final String avatarUrl;
    public final String thumbnailUrl;
    public final String url;
    public final long duration;
    public final boolean isAudio;
    public final boolean isCover;
    public final boolean hasLogo;

    public HomeDataInfo(String id, String caption, String userName, String avatarUrl, String thumbnailUrl, String url, long duration, boolean isAudio, boolean isCover, boolean hasLogo, int mask) {
        // id is the only argument checked for null; a null id throws before any field is set,
        // while the other Strings may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.caption = caption;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.url = url;
        // bits of mask mark the trailing arguments that fall back to their defaults
        this.duration = (mask & 0x40) != 0 ? 0L : duration;
        this.isAudio = (mask & 0x80) != 0 ? false : isAudio;
        this.isCover = (mask & 0x100) != 0 ? false : isCover;
        this.hasLogo = (mask & 0x200) != 0 ? false : hasLogo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDataInfo)) {
            return false;
        }
        HomeDataInfo homeDataInfo = (HomeDataInfo) obj;
        // Compares every field in declaration order, Strings through Kotlin's null-tolerant
        // equality and primitives directly.
        if (!Intrinsics.areEqual(this.id, homeDataInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, homeDataInfo.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, homeDataInfo.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, homeDataInfo.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUrl, homeDataInfo.thumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, homeDataInfo.url)) {
            return false;
        }
        if (this.duration != homeDataInfo.duration) {
            return false;
        }
        if (this.isAudio != homeDataInfo.isAudio) {
            return false;
        }
        if (this.isCover != homeDataInfo.isCover) {
            return false;
        }
        return this.hasLogo == homeDataInfo.hasLogo;
    }

    @Override
    public final int hashCode() {
        // The hash of id, times 31, seeds a chain of HashUtils.combine calls over caption,
        // userName, avatarUrl, thumbnailUrl and url, with caption innermost.
        int hash = HashUtils.combine(this.url, HashUtils.combine(this.thumbnailUrl, HashUtils.combine(this.avatarUrl, HashUtils.combine(this.userName, HashUtils.combine(this.caption, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
        // duration is folded to an int by XOR-ing its high and low 32 bits, and then each flag
        // adds 1 or 0, with a multiplication by 31 between each step.
        hash = (((hash + ((int) (this.duration ^ (this.duration >>> 32)))) * 31) + (this.isAudio ? 1 : 0)) * 31;
        hash = (hash + (this.isCover ? 1 : 0)) * 31;
        return hash + (this.hasLogo ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeDataInfo(id=");
        sb.append(this.id);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", userName=");
        TextHelper.append(sb, this.userName, ", avatarUrl=", this.avatarUrl, ", thumbnailUrl=");
        TextHelper.append(sb, this.thumbnailUrl, ", url=", this.url, ", duration=");
        sb.append(this.duration);
        sb.append(", isAudio=");
        sb.append(this.isAudio);
        sb.append(", isCover=");
        sb.append(this.isCover);
        sb.append(", hasLogo=");
        sb.append(this.hasLogo);
        sb.append(")");
        return sb.toString();
    }
}
