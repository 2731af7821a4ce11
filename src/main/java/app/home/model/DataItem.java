/*
 * A closed family of list payloads that behave as values: Audio carries nothing, Video holds up to
 * three HomeDataInfo variants, and State wraps a StateItem. Each subclass overrides equals,
 * hashCode and toString over its own fields, so instances with equal contents compare equal and
 * hash alike.
 */
package app.home.model;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Once the type matches, the result is always true, so all Audio instances are equal
            // to each other.
            if (!(obj instanceof Audio)) {
                return false;
            }
            Objects.requireNonNull((Audio) obj);
            return Intrinsics.areEqual((Object) null, null);
        }
    }

    /**
     * Any of the three variants may be null; equals treats null as a value and hashCode counts it
     * as 0.
     */
    public static final class Video extends DataItem {
        public final HomeDataInfo cover;
        public final HomeDataInfo noWaterMark;
        public final HomeDataInfo waterMark;

        public Video(HomeDataInfo noWaterMark, HomeDataInfo waterMark, HomeDataInfo cover) {
            super(null);
            this.noWaterMark = noWaterMark;
            this.waterMark = waterMark;
            this.cover = cover;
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
            // A standard fold with multiplier 31: with part hashes a, b and c the result is (a*31
            // + b)*31 + c, and a null part adds 0.
            int hash = (this.noWaterMark == null ? 0 : this.noWaterMark.hashCode()) * 31;
            hash = (hash + (this.waterMark == null ? 0 : this.waterMark.hashCode())) * 31;
            return hash + (this.cover == null ? 0 : this.cover.hashCode());
        }

        /**
         * Builds a Video with all three variants null, which is equal to any other such Video.
         */
        public Video() {
            super(null);
            this.noWaterMark = null;
            this.waterMark = null;
            this.cover = null;
        }

        @Override
        public final String toString() {
            return "Video(noWaterMark=" + this.noWaterMark + ", waterMark=" + this.waterMark + ", cover=" + this.cover + ")";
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
            // Enum constants are singletons, so comparing references here is the same as comparing
            // values.
            return this.state == ((State) obj).state;
        }

        @Override
        public final int hashCode() {
            // Uses the constant's identity hash, which matches the reference comparison in equals.
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "State(state=" + this.state + ")";
        }
    }

    public DataItem() {
    }

    /**
     * Subclasses pass null, and the marker argument is ignored.
     */
    public DataItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
