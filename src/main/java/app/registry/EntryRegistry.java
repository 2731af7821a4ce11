/*
 * Groups transcoder entries into named buckets and answers which resource classes can be produced
 * from a given data class. bucketKeys keeps buckets in first-seen order, and entriesByBucket holds
 * each bucket's entry list. getOrAddEntries creates both on demand and hands back the live list
 * that callers add to. getMatchingClasses walks the buckets in that order and collects each
 * matching resource class once.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * 条目注册表
 *
 *
 */
public class EntryRegistry {


    public final List<String> bucketKeys = new ArrayList<>();
    public final Map<String, List<Entry<?, ?>>> entriesByBucket = new HashMap<>();


    /**
     * Repeated calls with the same bucket return the same list and never add the key twice.
     */
    public final synchronized @NonNull
    List<Entry<?, ?>> getOrAddEntries(@NonNull String bucket) {
        if (!bucketKeys.contains(bucket)) {
            bucketKeys.add(bucket);
        }
        List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByBucket.put(bucket, entries);
        }
        return entries;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getMatchingClasses(
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        List<Class<R>> matchingEntries = new ArrayList<>();
        for (String bucket : bucketKeys) {
            List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
            // Skips a key with no list, which can only arise if the public fields are changed
            // directly.
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                // The contains check keeps each resource class once, even when several entries or
                // buckets produce it.
                if (entry.matches(dataClass, resourceClass) && !matchingEntries.contains(
                        entry.resourceClass)) {
                    // Force the unchecked cast of the Class<capture of ?> to Class<R>.
                    @SuppressWarnings("unchecked")
                    Class<R> dataClassCapture = (Class<R>) entry.resourceClass;
                    matchingEntries.add(dataClassCapture);
                }
            }
        }
        return matchingEntries;
    }

    public static class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceTranscoder<T, R> encoder;

        public Entry(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                ResourceTranscoder<T, R> encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            // The requested data class must be a subtype of the entry's, and the entry's resource
            // class a subtype of the requested one. For example, an entry (Object, String) matches
            // a request (Integer, CharSequence).
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(
                    this.resourceClass);
        }
    }
}
