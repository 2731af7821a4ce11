// Stand-in for the ad SDK's load error.
package mobileads;

public class LoadFailure {
}
