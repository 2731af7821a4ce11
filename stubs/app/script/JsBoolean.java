// Stand-in: the runtime's boolean value (see JsValue).
package app.script;

public final class JsBoolean extends JsValue {
    private final boolean value;

    public JsBoolean(boolean value) {
        this.value = value;
    }

    public double numberValue() {
        return value ? 1 : 0;
    }

    public String stringValue() {
        return String.valueOf(value);
    }

    @Override
    public boolean booleanValue() {
        return value;
    }
}
