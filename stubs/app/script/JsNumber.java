// Stand-in: the runtime's number value (see JsValue).
package app.script;

public final class JsNumber extends JsValue {
    private final double value;

    public JsNumber(double value) {
        this.value = value;
    }

    public double numberValue() {
        return value;
    }

    public String stringValue() {
        return String.valueOf(value);
    }
}
