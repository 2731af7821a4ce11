/*
 * Supplies one value through pm1's a(), chosen by type, which the constructor used fixes. Type 0
 * turns the ad format name held by an AdDelegate into the matching h_2 constant. Types 1 to 3
 * build or fetch other objects, and type 4 or any other value returns t8.f_2.a.
 */
package app.ads2;

import y8.k70;
import y8.pm1;
import y8.ty;
import y8.u41;
import y8.w50;

public final class AdFormatFactory implements pm1 {

    /**
     * Set once per constructor: 0 for AdDelegate, 1 for w50, 2 for k70, 3 for z1.a_2 and 4 for ty.
     */
    public final int type;

    public final Object source;
    public AdFormatFactory(w50 w){
        type = 1;
        source = w;
    }
    public AdFormatFactory(ty ty){
        type = 4;
        source = ty;
    }
    public AdFormatFactory(AdDelegate obj) {
        type = 0;
        source = obj;
    }
    public AdFormatFactory(z1.a_2 obj) {
        type = 3;
        source = obj;
    }

    public AdFormatFactory(k70 m){
        type = 2;
        source = m;
    }
    @Override
    public final Object a() {

        switch (type){
            // Each call builds a new u41 from the w50's b and a fields.
            case 1: w50 value = (w50)  source;

                a8.h_2  h_ = new a8.h_2(value.b, value.a);
                return  new u41(h_);
            case 2:
                return new ge.a_2(6);
            case 3:
                return a8.p_2.B.x;
            default:
                return  t8.f_2.a;
            case 0:

                // The AdDelegate must come from the StringHolder constructor, and a null string
                // makes the switch throw NullPointerException.
                final String s = (String) (( AdDelegate) source)._object;
                int n = 0;
                // Matching is exact and case-sensitive: "NATIVE" gives 2 and AD_LOADER, while
                // "native" gives -1 and AD_INITIATER_UNSPECIFIED.
                switch (s) {
                    default: {
                        n =-1;
                        break;
                    }
                    case "REWARDED": {
                        n = 3;
                        break;
                    }
                    case "NATIVE": {
                        n = 2;
                        break;
                    }
                    case "INTERSTITIAL": {
                        n = 1;
                        break;
                    }
                    case "BANNER": {
                        n = 0;
                        break;
                    }
                }
                switch (n) {
                    default: {
                        return com.google.android.gms.internal.ads.h_2.AD_INITIATER_UNSPECIFIED;
                    }
                    case 3: {
                        return com.google.android.gms.internal.ads.h_2.REWARD_BASED_VIDEO_AD;
                    }
                    case 2: {
                        return com.google.android.gms.internal.ads.h_2.AD_LOADER;
                    }
                    case 1: {
                        return com.google.android.gms.internal.ads.h_2.INTERSTITIAL;
                    }
                    case 0: {
                        return com.google.android.gms.internal.ads.h_2.BANNER;
                    }
                }

        }
    }


}
