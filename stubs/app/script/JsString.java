// Stand-in: the runtime's string value (see JsValue).
package app.script;

public final class JsString extends JsValue {
    private final String value;

    public JsString(String value) {
        this.value = value;
    }

    public double numberValue() {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public String stringValue() {
        return value;
    }
}
