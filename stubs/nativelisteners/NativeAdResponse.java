// Stand-in for the ad library's loaded native ad; none is ever loaded.
package nativelisteners;

public final class NativeAdResponse {
}
