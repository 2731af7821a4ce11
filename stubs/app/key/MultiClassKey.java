// Stand-in for Glide's MultiClassKey under the name the code uses; hands on to Glide's class.
package app.key;

public class MultiClassKey extends com.bumptech.glide.util.MultiClassKey {
}
