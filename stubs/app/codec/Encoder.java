// Stand-in for Glide's Encoder under the name the code uses; hands on to Glide's interface.
package app.codec;

public interface Encoder<T> extends com.bumptech.glide.load.Encoder<T> {
}
