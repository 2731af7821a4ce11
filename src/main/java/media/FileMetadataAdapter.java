/*
 * One callback object serves many interfaces, and its int kind changes behaviour only in apply_2;
 * the other methods ignore kind. It parses a JSON object with name, size, base address and uuid
 * into a gb.m_2 record, supplies a single q6.c_2 extractor, and sets the static flag q_2.j when
 * run. Shared instances exist for kinds 2 to 6.
 */
package media;

import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import gb.v_2;

import h6.i_2;
import h6.l_2;
import h6.m_2;

import ic.q_2;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import x5.r_2;

public final class FileMetadataAdapter implements r_2.b_2, m_2, nc.a_2.a_3, hb.a_2.a_3, hf.a_2, hf.c_2 {
    public static final FileMetadataAdapter TYPE_TWO = new FileMetadataAdapter(2);
    public static final FileMetadataAdapter TYPE_THREE = new FileMetadataAdapter(3);
    public static final FileMetadataAdapter TYPE_FOUR = new FileMetadataAdapter(4);
    public static final FileMetadataAdapter TYPE_FIVE = new FileMetadataAdapter(5);
    public static final FileMetadataAdapter TYPE_SIX = new FileMetadataAdapter(6);
    public final int kind;

    @Override
    public Object apply_2(Object object) {
        // Kind 1 wraps the incoming throwable in a lock-timeout y5.a_2 exception and throws it.
        // Every other kind discards the throwable and returns mf.b_2.a.
        switch (kind) {
            case 1:
                Throwable th = (Throwable) object;
                p5.b_2 lockHandle = r_2.w;
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out while trying to acquire the lock.");
                throw new y5.a_2(sb.toString(), th);
            default:
                Throwable throwable = (Throwable) object;
                return mf.b_2.a;
        }
    }

    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        rb.a_2 transform = hb.a_2.a;
        jsonReader.beginObject();
        String name = null;
        Long size = null;
        Long baseAddress = null;
        String uuid = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "size":
                    size = Long.valueOf(jsonReader.nextLong());
                    break;
                case "uuid":
                    // The uuid arrives Base64 encoded. Flag 2 is Base64.NO_WRAP, and the decoded
                    // bytes become a string using v_2.a as the charset.
                    uuid = new String(Base64.decode(jsonReader.nextString(), 2), v_2.a);
                    break;
                case "baseAddress":
                    baseAddress = Long.valueOf(jsonReader.nextLong());
                    break;
                // Unknown keys have their whole value skipped, so extra fields, nested objects
                // included, do not break the read.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Names of absent required fields are collected, each with a leading space. For example,
        // missing size and name gives " size name", and the exception message then ends "Missing
        // required properties: size name".
        String missing = "";
        if (baseAddress == null) {
            missing = " baseAddress";
        }
        if (size == null) {
            missing = missing + " size";
        }
        if (name == null) {
            missing = missing + " name";
        }
        if (missing.isEmpty()) {
            // uuid may still be null here, because it is optional and takes no part in the missing
            // check.
            return new gb.m_2(baseAddress, size, name, uuid, null);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public i_2[] createExtractors() {
        return new i_2[]{new q6.c_2()};
    }

    @Override
    public i_2[] c(Uri uri, Map map) {
        return l_2.a(this, uri, map);
    }

    @Override
    public void e(nc.b_2 input) {
        nc.a_2.a_3<Object> handler = za.v_2.c;
    }

    @Override
    public void run() {
        q_2.j = true;
    }

    public FileMetadataAdapter(int i) {
        this.kind = i;
    }
}
