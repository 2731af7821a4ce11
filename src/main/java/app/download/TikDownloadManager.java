/*
 * Declares the download manager's operations as members of a StubDownloadListener subclass. These
 * are flows of one or all TikDownloadInfo items, enqueueing an Input, suspend lookups by url or by
 * id, updating an item's path, and deleting a download. Input is an immutable value holding
 * everything needed to start a download. Its equals, hashCode and toString cover all eleven of its
 * fields.
 */
package app.download;

import androidx.activity.ComponentActivity;

import java.util.List;

import app.media.StubDownloadListener;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import com.example.tiktok.downloader.data.TikDownloadInfo;

public class TikDownloadManager extends StubDownloadListener {
   public Flow<TikDownloadInfo> observeMedia() {
      throw null;
   }

   public Flow<List<TikDownloadInfo>> observeAllMedia() {
      throw null;
   }

   public void enqueue(TikDownloadManager.Input input) {
      throw null;
   }

   public Object getMediaByUrl(String url, Continuation<? super TikDownloadInfo> continuation) {
      throw null;
   }

   public Object getMediaById(int id, Continuation<? super TikDownloadInfo> continuation) {
      throw null;
   }

   public void updatePath(TikDownloadInfo media, String path) {
      throw null;
   }

   public void delete(ComponentActivity activity, TikDownloadInfo download) {
      throw null;
   }

   /**
    * Two Inputs are equal when all eleven fields match, and equal Inputs give the same hash code,
    * so an Input can serve as a map key or set element.
    */
   public static final class Input {
      public final String id;
      public final String url;
      public final String path;
      public final String userName;
      public final String avatarUrl;
      public final String caption;
      public final String thumbnailUrl;
      public final long duration;
      public final boolean isAudio;
      public final boolean hasLogo;
      public final String cookies;

      /**
       * Only id and cookies are rejected when null; the other string fields are stored unchecked
       * and may be null.
       */
      public Input(String id, String url, String path, String userName, String avatarUrl, String caption, String thumbnailUrl, long duration, boolean isAudio, boolean hasLogo, String cookies) {
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(cookies, "cookies");
         this.id = id;
         this.url = url;
         this.path = path;
         this.userName = userName;
         this.avatarUrl = avatarUrl;
         this.caption = caption;
         this.thumbnailUrl = thumbnailUrl;
         this.duration = duration;
         this.isAudio = isAudio;
         this.hasLogo = hasLogo;
         this.cookies = cookies;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TikDownloadManager.Input)) {
            return false;
         } else {
            TikDownloadManager.Input input = (TikDownloadManager.Input)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
            // nullable fields compare without failing.
            if (!Intrinsics.areEqual(this.id, input.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.url, input.url)) {
               return false;
            } else if (!Intrinsics.areEqual(this.path, input.path)) {
               return false;
            } else if (!Intrinsics.areEqual(this.userName, input.userName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.avatarUrl, input.avatarUrl)) {
               return false;
            } else if (!Intrinsics.areEqual(this.caption, input.caption)) {
               return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUrl, input.thumbnailUrl)) {
               return false;
            } else if (this.duration != input.duration) {
               return false;
            } else if (this.isAudio != input.isAudio) {
               return false;
            } else if (this.hasLogo != input.hasLogo) {
               return false;
            } else {
               return Intrinsics.areEqual(this.cookies, input.cookies);
            }
         }
      }

      @Override
      public int hashCode() {
         // id is non-null by the constructor check, so its hashCode is called directly, and the
         // running value is multiplied by 31 after each field.
         int idHash = this.id.hashCode() * 31;
         int urlHash = w.a_2.a(this.url, idHash, 31);
         int pathHash = w.a_2.a(this.path, urlHash, 31);
         String userName = this.userName;
         // A null userName, like the other nullable strings below, adds 0.
         int userNameHash = (pathHash + (userName == null ? 0 : userName.hashCode())) * 31;
         String avatarUrl = this.avatarUrl;
         int avatarUrlHash = (userNameHash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
         String caption = this.caption;
         int captionHash = (avatarUrlHash + (caption == null ? 0 : caption.hashCode())) * 31;
         String thumbnailUrl = this.thumbnailUrl;
         int thumbnailUrlHash = (captionHash + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0)) * 31;
         long duration = this.duration;
         int isAudio = this.isAudio ? 1 : 0;
         // duration is folded to an int by xoring its high and low 32 bits, so a duration of 5
         // adds 5; isAudio adds 1 or 0.
         int isAudioHash = ((thumbnailUrlHash + (int)(duration ^ duration >>> 32)) * 31 + (isAudio != 0 ? 1 : isAudio)) * 31;
         int hasLogo = this.hasLogo ? 1 : 0;
         int hasLogoHash = (isAudioHash + (hasLogo == 0 ? hasLogo : 1)) * 31;
         // cookies is added last with no further multiply; the constructor check guarantees it is
         // non-null.
         return this.cookies.hashCode() + hasLogoHash;
      }

      @Override
      public String toString() {
         String id = this.id;
         String url = this.url;
         String path = this.path;
         String userName = this.userName;
         String avatarUrl = this.avatarUrl;
         String caption = this.caption;
         String thumbnailUrl = this.thumbnailUrl;
         long duration = this.duration;
         boolean isAudio = this.isAudio;
         boolean hasLogo = this.hasLogo;
         String cookies = this.cookies;
         StringBuilder builder = new StringBuilder();
         builder.append("Input(id=");
         builder.append(id);
         builder.append(", url=");
         builder.append(url);
         builder.append(", path=");
         j.a_2.a(builder, path, ", userName=", userName, ", avatarUrl=");
         j.a_2.a(builder, avatarUrl, ", caption=", caption, ", thumbnailUrl=");
         return androidx.fragment.app.c_2.a(builder.append(thumbnailUrl).append(", duration=").append(duration).append(", isAudio=")
               .append(isAudio).append(", hasLogo=").append(hasLogo), ", cookies=", cookies, ")");
      }
   }
}
