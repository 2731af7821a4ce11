// Stand-in for the ad SDK's request mapper.
package adsinternal;

import android.content.Context;

public final class RequestMapper {
    public static final RequestMapper INSTANCE = new RequestMapper();

    private RequestMapper() {
    }

    public Object map(Context context, AdRequestData request) {
        return request;
    }
}
