/*
 * Gson-mapped holder for a configuration object. Each field's JSON key comes from its
 * SerializedName, for example time_out for timeOut and js for script.
 */
package config;

import com.google.gson.annotations.SerializedName;

public class AppConfig {
    @SerializedName(value = "base_url")
    public String baseUrl;

    @SerializedName(value = "url_pattern")
    public String urlPattern;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "time_out")
    public int timeOut;

    @SerializedName(value = "app_name")
    public String appName;

    @SerializedName(value = "js")
    public String script;
}
