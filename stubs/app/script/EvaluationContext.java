// Stand-in for the measurement library's script scope (see JsValue): named variables, undefined until set.
package app.script;

import java.util.HashMap;
import java.util.Map;

public final class EvaluationContext {
    private final Map<String, JsValue> variables = new HashMap<>();

    public JsValue getVariable(String name) {
        JsValue value = variables.get(name);
        return value == null ? JsValue.UNDEFINED : value;
    }

    public void setVariable(String name, JsValue value) {
        variables.put(name, value);
    }
}
