// Stand-in for the MoPub SDK's inline ad adapter (an ad service).
package com.mopub.mobileads;

public class InlineAdAdapter extends AdAdapter {
}
