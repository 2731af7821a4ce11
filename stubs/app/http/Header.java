// Stand-in for Volley's Header: one HTTP header name and value.
package app.http;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
