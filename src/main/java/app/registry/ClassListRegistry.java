/*
 * Holds class lists cached by Glide MultiClassKey, plus an atomic slot holding one reusable key
 * for lookups.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

/**
 * 类列表注册表
 *
 *
 */
public class ClassListRegistry {


    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    /**
     * ArrayMap is not thread-safe, so concurrent access needs outside synchronisation.
     */
    public final ArrayMap<MultiClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();


}
