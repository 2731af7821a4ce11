/*
 * Finds the Encoder for a data class by scanning registered entries in list order. The first entry
 * whose class equals or is a supertype of the requested class wins.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/**
 * 编码器注册表
 *
 *
 */
public class EncoderRegistry {


    /**
     * Order decides the result: an earlier entry for a broad type such as Object hides any later,
     * more specific one.
     */
    public final List<Entry<?>> entries = new ArrayList<>();

    @Nullable
    public synchronized <Z> Encoder<Z> getEncoder(@NonNull Class<Z> dataClass) {
        for (Entry<?> entry : entries) {
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                @SuppressWarnings("unchecked") // Checked by isAssignableFrom above.
                Encoder<Z> encoder = (Encoder<Z>) entry.encoder;
                return encoder;
            }
        }
        // Null when no entry matches, including when the list is empty.
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }
    }
}
