// Stand-in for jsoup's LeafNode (the html.nodes copy): a node with one value and its own attributes.
package html.nodes;

public abstract class LeafNode extends Node {
    public Object value;
    private Attributes attributes;

    public String coreValue() {
        return value == null ? "" : value.toString();
    }

    @Override
    public Attributes attributes() {
        if (attributes == null) {
            attributes = new Attributes();
        }
        return attributes;
    }
}
