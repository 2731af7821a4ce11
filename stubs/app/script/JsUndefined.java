// Stand-in: the runtime's undefined value (see JsValue).
package app.script;

public final class JsUndefined extends JsValue {
    public double numberValue() {
        return Double.NaN;
    }

    public String stringValue() {
        return "undefined";
    }
}
