// Stand-in for Glide's ArrayPool under the name the code uses; hands on to Glide's interface.
package pool;

public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
