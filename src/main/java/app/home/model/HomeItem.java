/*
 * Immutable item models of six kinds, ranging from a header flag and a state marker to audio and
 * video entries paired with optional download info. All kinds except Placeholder override equals,
 * hashCode and toString over their fields, so items with equal contents compare equal. HomeItemsKt
 * derives statuses, progress values and a stable key from the audio and video kinds.
 */
package app.home.model;

import com.example.tiktok.downloader.data.TikDownloadInfo;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHelper;

public abstract class HomeItem {

    public static final class AudioItem extends HomeItem {
        public final DataItem dataItem;
        public final TikDownloadInfo downloadInfo;

        public AudioItem(DataItem dataItem, TikDownloadInfo downloadInfo, int mask) {
            super(null);
            // dataItem must be non-null, while downloadInfo may be null and then hashes as 0.
            Intrinsics.checkNotNullParameter(dataItem, "dataItem");
            this.dataItem = dataItem;
            this.downloadInfo = downloadInfo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AudioItem)) {
                return false;
            }
            AudioItem audioItem = (AudioItem) obj;
            if (!Intrinsics.areEqual(this.dataItem, audioItem.dataItem)) {
                return false;
            }
            return Intrinsics.areEqual(this.downloadInfo, audioItem.downloadInfo);
        }

        @Override
        public final int hashCode() {
            int hashCode = this.dataItem.hashCode() * 31;
            return hashCode + (this.downloadInfo == null ? 0 : this.downloadInfo.hashCode());
        }

        @Override
        public final String toString() {
            return "AudioItem(dataItem=" + this.dataItem + ", downloadInfo=" + this.downloadInfo + ")";
        }
    }

    public static final class Header extends HomeItem {
        public final boolean loading;

        public Header(boolean loading) {
            super(null);
            this.loading = loading;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Header)) {
                return false;
            }
            // Two headers are equal exactly when both are loading or both are not.
            return this.loading == ((Header) obj).loading;
        }

        @Override
        public final int hashCode() {
            // true hashes as 1 and false as 0, which is consistent with equals on the flag.
            return this.loading ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "Header(loading=" + this.loading + ")";
        }
    }

    public static final class Placeholder extends HomeItem {
        /**
         * A shared instance. Placeholder does not override equals, so two separately built
         * Placeholders are unequal, and only references to this instance compare equal.
         */
        public static final Placeholder INSTANCE = new Placeholder();

        public Placeholder() {
            super(null);
        }
    }

    public static final class RateApp extends HomeItem {
        public final String catchUrl;

        public RateApp(String catchUrl) {
            super(null);
            // catchUrl must be non-null, which lets hashCode call it without a null check.
            Intrinsics.checkNotNullParameter(catchUrl, "catchUrl");
            this.catchUrl = catchUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RateApp)) {
                return false;
            }
            // Uses null-tolerant String equality, although the constructor already forbids a null
            // catchUrl.
            return Intrinsics.areEqual(this.catchUrl, ((RateApp) obj).catchUrl);
        }

        @Override
        public final int hashCode() {
            return this.catchUrl.hashCode();
        }

        @Override
        public final String toString() {
            return StringHelper.concat("RateApp(catchUrl=", this.catchUrl, ")");
        }
    }

    public static final class State extends HomeItem {
        public final StateItem stateItem;

        public State(StateItem stateItem2) {
            super(null);
            // Non-null is enforced here, so hashCode can dereference stateItem without a null
            // check.
            Intrinsics.checkNotNullParameter(stateItem2, "stateItem");
            this.stateItem = stateItem2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof State)) {
                return false;
            }
            // Comparing references is enough because StateItem is an enum.
            return this.stateItem == ((State) obj).stateItem;
        }

        @Override
        public final int hashCode() {
            return this.stateItem.hashCode();
        }

        @Override
        public final String toString() {
            return "State(stateItem=" + this.stateItem + ")";
        }
    }

    public static final class VideoItem extends HomeItem {
        /**
         * The cover pairs its HomeDataInfo with a String rather than with download info;
         * getCoverStatus treats a non-null String as COMPLETED.
         */
        public final Pair<HomeDataInfo, String> cover;
        /**
         * Each video variant pairs its HomeDataInfo with nullable download info, which feeds the
         * status and progress helpers in HomeItemsKt.
         */
        public final Pair<HomeDataInfo, TikDownloadInfo> noWatermark;
        public final Pair<HomeDataInfo, TikDownloadInfo> watermark;

        /**
         * Any pair may be null, and getCacheKey then writes null for that id.
         */
        public VideoItem(Pair<HomeDataInfo, TikDownloadInfo> noWatermark, Pair<HomeDataInfo, TikDownloadInfo> watermark, Pair<HomeDataInfo, String> cover) {
            super(null);
            this.noWatermark = noWatermark;
            this.watermark = watermark;
            this.cover = cover;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoItem)) {
                return false;
            }
            VideoItem videoItem = (VideoItem) obj;
            if (!Intrinsics.areEqual(this.noWatermark, videoItem.noWatermark)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.watermark, videoItem.watermark)) {
                return false;
            }
            return Intrinsics.areEqual(this.cover, videoItem.cover);
        }

        /**
         * Pair equality covers both components, so a VideoItem whose TikDownloadInfo changes is no
         * longer equal to its previous copy. getCacheKey gives an id-only key that does not change
         * with download state.
         */
        @Override
        public final int hashCode() {
            // The same fold with multiplier 31 as DataItem.Video, with a null pair adding 0.
            int hash = (this.noWatermark == null ? 0 : this.noWatermark.hashCode()) * 31;
            hash = (hash + (this.watermark == null ? 0 : this.watermark.hashCode())) * 31;
            return hash + (this.cover == null ? 0 : this.cover.hashCode());
        }

        @Override
        public final String toString() {
            return "VideoItem(noWatermark=" + this.noWatermark + ", watermark=" + this.watermark + ", cover=" + this.cover + ")";
        }

        /**
         * All three pairs are null, so getCacheKey gives this item the key null_null_null.
         */
        public VideoItem() {
            super(null);
            this.noWatermark = null;
            this.watermark = null;
            this.cover = null;
        }
    }

    public HomeItem() {
    }

    /**
     * Every subclass calls this through super(null), and the marker is ignored.
     */
    public HomeItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
