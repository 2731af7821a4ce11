// Stand-in for Glide's UnitTranscoder (the transcoder of the empty decode path) under the name the code uses.
package app.pool;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class ThrowableListPool<Z> extends UnitTranscoder<Z> {
}
