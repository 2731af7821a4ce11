// Stand-in: the runtime's null value (see JsValue).
package app.script;

public final class JsNull extends JsValue {
    public double numberValue() {
        return 0;
    }

    public String stringValue() {
        return "null";
    }
}
