/*
 * Caches Glide LoadPath instances by MultiClassKey, with a shared placeholder path and an atomic
 * slot that holds one reusable key.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

/**
 * 默认加载路径数据类
 *
 *
 */
public class DefaultLoadPaths {

    // Placeholder path over Object types with a single decode path that has no decoders.
    public static final LoadPath<?, ?, ?> DEFAULT_LOAD_PATH = new LoadPath<>(Object.class, Object.class,
            Object.class,
            Collections.<DecodePath<Object, Object, Object>>singletonList(
                    new DecodePath<>(Object.class, Object.class, Object.class,
                            Collections.emptyList(),
                            new UnitTranscoder<>(), null)), null);

    /**
     * ArrayMap is not thread-safe; callers touching it from several threads must synchronise.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPaths = new ArrayMap<>();

    /**
     * Holds at most one key at a time for reuse between lookups.
     */
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();


}
