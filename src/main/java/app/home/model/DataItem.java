package app.home.model;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of results: Audio, Video or a State. Subclasses chain to the marker constructor.
 */
public abstract class DataItem {

    public static final class Audio extends DataItem {

        @Override
        public final String toString() {
            return "Audio(info=null)";
        }

        public Audio() {
            super(null);
        }

        /**
         * Audio has no fields, so every Audio hashes alike.
         */
        @Override
        public final int hashCode() {
            return 0;
        }

        /**
         * Audio has no fields, so any two Audio instances are equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Audio)) {
                return false;
            }
            Objects.requireNonNull((Audio) obj);
            return Intrinsics.areEqual((Object) null, null);
        }
    }

    /**
     * Each variant may be null. equals and hashCode accept nulls, and a null field hashes as 0.
     */
    public static final class Video extends DataItem {
        public final HomeDataInfo cover;
        public final HomeDataInfo noWaterMark;
        public final HomeDataInfo waterMark;

        /**
         * Argument order is noWaterMark, waterMark, cover, which differs from the field order.
         */
        public Video(HomeDataInfo homeDataInfo, HomeDataInfo homeDataInfo2, HomeDataInfo homeDataInfo3) {
            super(null);
            this.noWaterMark = homeDataInfo;
            this.waterMark = homeDataInfo2;
            this.cover = homeDataInfo3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Video)) {
                return false;
            }
            Video video = (Video) obj;
            if (!Intrinsics.areEqual(this.noWaterMark, video.noWaterMark)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.waterMark, video.waterMark)) {
                return false;
            }
            return Intrinsics.areEqual(this.cover, video.cover);
        }

        @Override
        public final int hashCode() {
            HomeDataInfo homeDataInfo = this.noWaterMark;
            int i = 0;
            int hashCode = (homeDataInfo == null ? 0 : homeDataInfo.hashCode()) * 31;
            HomeDataInfo homeDataInfo2 = this.waterMark;
            int hashCode2 = (hashCode + (homeDataInfo2 == null ? 0 : homeDataInfo2.hashCode())) * 31;
            HomeDataInfo homeDataInfo3 = this.cover;
            if (homeDataInfo3 != null) {
                i = homeDataInfo3.hashCode();
            }
            return hashCode2 + i;
        }

        /**
         * All three fields are null, so this equals any other empty Video and hashes to 0.
         */
        public Video() {
            super(null);
            this.noWaterMark = null;
            this.waterMark = null;
            this.cover = null;
        }

        @Override
        public final String toString() {
            HomeDataInfo homeDataInfo = this.noWaterMark;
            HomeDataInfo homeDataInfo2 = this.waterMark;
            HomeDataInfo homeDataInfo3 = this.cover;
            return "Video(noWaterMark=" + homeDataInfo + ", waterMark=" + homeDataInfo2 + ", cover=" + homeDataInfo3 + ")";
        }
    }

    public static final class State extends DataItem {
        public final StateItem state;

        public State(StateItem stateItem) {
            super(null);
            this.state = stateItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            // Enum constants are singletons, so identity comparison is enough.
            return this.state == ((State) obj).state;
        }

        @Override
        public final int hashCode() {
            // state is not null-checked in the constructor, so a State built with null throws
            // here.
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "State(state=" + this.state + ")";
        }
    }

    public DataItem() {
    }

    public DataItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
