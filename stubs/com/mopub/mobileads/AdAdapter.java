// Stand-in for MoPub's ad adapter (a discontinued ad service); only its type is used.
package com.mopub.mobileads;

public class AdAdapter {
}
