// Stand-in for the ad SDK's show error.
package mobileads;

public class AdFailure {
}
