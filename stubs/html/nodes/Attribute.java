// Stand-in for jsoup's Attribute (the html.nodes copy): whether an attribute is written as its bare key.
package html.nodes;

public class Attribute {
    public static boolean shouldCollapseAttribute(String key, String value, Document.OutputSettings out) {
        return out.syntax == Document.OutputSettings.Syntax.html
                && (value == null || value.isEmpty() || value.equalsIgnoreCase(key));
    }
}
