/*
 * Holds a device and build description as twelve nullable values, an SDK version plus eleven
 * strings, with value equality, hashing and a text form over all of them. Equality reads the other
 * side through the AndroidClientInfoBase getters, and hashCode mixes the same fields in the same
 * order using the multiplier 1000003.
 */
package app.logging;

import androidx.annotation.Nullable;

public final class AndroidClientInfo extends AndroidClientInfoBase {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * Boxed Integer, so a missing SDK version can be held as null.
     */
    public final Integer sdkVersion;

    /**
     * Stores each value as given; any of them may be null, as the Nullable getters reflect.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild, AndroidClientInfoMarker androidClientInfoMarker) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    @Nullable
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    @Nullable
    public String getCountry() {
        return this.country;
    }

    @Override
    @Nullable
    public String getDevice() {
        return this.device;
    }

    @Override
    @Nullable
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    @Nullable
    public String getHardware() {
        return this.hardware;
    }

    @Override
    @Nullable
    public String getLocale() {
        return this.locale;
    }

    @Override
    @Nullable
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    @Nullable
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    @Nullable
    public String getModel() {
        return this.model;
    }

    @Override
    @Nullable
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    @Nullable
    public String getProduct() {
        return this.product;
    }

    @Override
    @Nullable
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Compares sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint,
     * locale, country, mccMnc and applicationBuild in that order and stops at the first mismatch;
     * a null obj fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Testing against the base type means any AndroidClientInfoBase whose getters return equal
        // values counts as equal, whatever its class.
        if (obj instanceof AndroidClientInfoBase) {
            AndroidClientInfoBase androidClientInfoBase = (AndroidClientInfoBase) obj;
            Integer sdkVersion = this.sdkVersion;
            // Each test uses this field's equals when the field is set, and otherwise requires the
            // other getter to return null: two nulls match, but a null and a non-null do not.
            if (sdkVersion != null ? sdkVersion.equals(androidClientInfoBase.getSdkVersion()) : androidClientInfoBase.getSdkVersion() == null) {
                String model = this.model;
                if (model != null ? model.equals(androidClientInfoBase.getModel()) : androidClientInfoBase.getModel() == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(androidClientInfoBase.getHardware()) : androidClientInfoBase.getHardware() == null) {
                        String device = this.device;
                        if (device != null ? device.equals(androidClientInfoBase.getDevice()) : androidClientInfoBase.getDevice() == null) {
                            String product = this.product;
                            if (product != null ? product.equals(androidClientInfoBase.getProduct()) : androidClientInfoBase.getProduct() == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(androidClientInfoBase.getOsBuild()) : androidClientInfoBase.getOsBuild() == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(androidClientInfoBase.getManufacturer()) : androidClientInfoBase.getManufacturer() == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(androidClientInfoBase.getFingerprint()) : androidClientInfoBase.getFingerprint() == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(androidClientInfoBase.getLocale()) : androidClientInfoBase.getLocale() == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(androidClientInfoBase.getCountry()) : androidClientInfoBase.getCountry() == null) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc != null ? mccMnc.equals(androidClientInfoBase.getMccMnc()) : androidClientInfoBase.getMccMnc() == null) {
                                                        String applicationBuild = this.applicationBuild;
                                                        String otherApplicationBuild = androidClientInfoBase.getApplicationBuild();
                                                        // The last field is written out as explicit branches
                                                        // but follows the same rule: both null, or equal
                                                        // strings.
                                                        if (applicationBuild == null) {
                                                            if (otherApplicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(otherApplicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Two AndroidClientInfo instances that are equal hold equal fields, so they get equal hashes
     * from this chain.
     */
    @Override
    public int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Each step XORs the running value with one field's hash, using 0 for null, and multiplies
        // by 1000003, letting int arithmetic wrap. Example: sdkVersion 30 gives 30 ^ 1000003 =
        // 1000029, which is then multiplied by 1000003 and wraps.
        int afterSdkVersion = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        int afterModel = (afterSdkVersion ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int afterHardware = (afterModel ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int afterDevice = (afterHardware ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int afterProduct = (afterDevice ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int afterOsBuild = (afterProduct ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int afterManufacturer = (afterOsBuild ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int afterFingerprint = (afterManufacturer ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int afterLocale = (afterFingerprint ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int afterCountry = (afterLocale ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int afterMccMnc = (afterCountry ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The last field is XORed in without a final multiply.
        return afterMccMnc ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }

    /**
     * Writes each field as name=value in the same order as equals, after the AndroidClientInfo{
     * prefix; fields appended directly print null when unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = c.c_2.a("AndroidClientInfo{sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", hardware=");
        builder.append(this.hardware);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(", osBuild=");
        builder.append(this.osBuild);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", fingerprint=");
        builder.append(this.fingerprint);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", mccMnc=");
        builder.append(this.mccMnc);
        builder.append(", applicationBuild=");
        return f.a_2.a(builder, this.applicationBuild, "}");
    }
}
