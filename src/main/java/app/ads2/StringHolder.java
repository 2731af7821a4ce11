/*
 * Holds one mutable string, null until set; the int argument is not kept.
 */
package app.ads2;

public class StringHolder {
    public String value;

    public StringHolder(int i) {}
}
