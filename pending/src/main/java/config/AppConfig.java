package config;

import zc.b_2;

/**
 * Annotation values differ from field names, so keep the two in step when renaming.
 */
public class AppConfig {
    @b_2(value = "base_url")
    public String baseUrl;

    @b_2(value = "url_pattern")
    public String urlPattern;

    @b_2(value = "name")
    public String name;

    @b_2(value = "time_out")
    public int timeOut;

    @b_2(value = "app_name")
    public String appName;

    @b_2(value = "js")
    public String script;
}
