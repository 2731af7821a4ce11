// Stand-in for Glide's LoadPath under the name the code uses; hands on to Glide's class.
package app.recycle;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode>
        extends com.bumptech.glide.load.engine.LoadPath<Data, ResourceType, Transcode> {
    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<? extends com.bumptech.glide.load.engine.DecodePath<Data, ResourceType, Transcode>> decodePaths,
                    Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, new ArrayList<>(decodePaths), listPool);
    }
}
