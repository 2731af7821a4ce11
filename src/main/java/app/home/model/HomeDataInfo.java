package app.home.model;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.TextHelper;

/**
 * Immutable value holder. equals, hashCode and toString all cover the same ten fields, so a new
 * field must be added to all three.
 */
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

    public HomeDataInfo(String str, String str2, String str3, String str4, String str5, String str6, long j, boolean z, boolean z2, boolean z3, int i) {
        // Only id is required to be non-null. The other strings may be null.
        Intrinsics.checkNotNullParameter(str, "id");
        // bits of i mark the trailing arguments that fall back to their defaults
        long j2 = (i & 0x40) != 0 ? 0L : j;
        boolean z4 = (i & 0x80) != 0 ? false : z;
        boolean z5 = (i & 0x100) != 0 ? false : z2;
        boolean z6 = (i & 0x200) != 0 ? false : z3;
        this.id = str;
        this.caption = str2;
        this.userName = str3;
        this.avatarUrl = str4;
        this.thumbnailUrl = str5;
        this.url = str6;
        this.duration = j2;
        this.isAudio = z4;
        this.isCover = z5;
        this.hasLogo = z6;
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
        // Fields fold in the same order that equals compares them, with each step multiplying by
        // 31. duration contributes its high 32 bits XOR its low 32 bits, and each boolean adds 1
        // or 0.
        int a = HashUtils.combine(this.url, HashUtils.combine(this.thumbnailUrl, HashUtils.combine(this.avatarUrl, HashUtils.combine(this.userName, HashUtils.combine(this.caption, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
        long j = this.duration;
        int isAudio = (((a + ((int) (j ^ (j >>> 32)))) * 31) + (this.isAudio ? 1 : 0)) * 31;
        int i = this.isCover ? 1 : 0;
        int hasLogo = (isAudio + i) * 31;
        return hasLogo + (this.hasLogo ? 1 : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.caption;
        String str3 = this.userName;
        String str4 = this.avatarUrl;
        String str5 = this.thumbnailUrl;
        String str6 = this.url;
        long j = this.duration;
        boolean z = this.isAudio;
        boolean z2 = this.isCover;
        boolean z3 = this.hasLogo;
        StringBuilder sb = new StringBuilder();
        sb.append("HomeDataInfo(id=");
        sb.append(str);
        sb.append(", caption=");
        sb.append(str2);
        sb.append(", userName=");
        TextHelper.append(sb, str3, ", avatarUrl=", str4, ", thumbnailUrl=");
        TextHelper.append(sb, str5, ", url=", str6, ", duration=");
        sb.append(j);
        sb.append(", isAudio=");
        sb.append(z);
        sb.append(", isCover=");
        sb.append(z2);
        sb.append(", hasLogo=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }
}
