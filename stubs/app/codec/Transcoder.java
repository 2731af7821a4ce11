// Stand-in for Glide's ResourceTranscoder under the name the code uses; hands on to Glide's interface.
package app.codec;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public interface Transcoder<T, R> extends ResourceTranscoder<T, R> {
}
