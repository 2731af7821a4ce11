// Stand-in for the JavaScript runtime's value type of Google's measurement library (app.script.*), with the
// members AppHelpersKt's runtime helpers call; no job runs a script through it.
package app.script;

public abstract class JsValue {
    public static final JsValue UNDEFINED = new JsUndefined();
    public static final JsValue NULL = new JsNull();

    public abstract double numberValue();

    public abstract String stringValue();

    public boolean booleanValue() {
        double number = numberValue();
        return !Double.isNaN(number) && number != 0;
    }
}
