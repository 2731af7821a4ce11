// Stand-in for jsoup's Node (the html.nodes copy), with the members Declaration uses.
package html.nodes;

import java.io.IOException;

public abstract class Node implements Cloneable {
    public abstract String nodeName();

    public abstract Attributes attributes();

    public abstract void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException;

    public abstract void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) throws IOException;

    /**
     * Fresh default settings and no child nodes, unlike jsoup's outerHtml.
     */
    public String outerHtml() {
        StringBuilder accum = new StringBuilder();
        Document.OutputSettings out = new Document.OutputSettings();
        try {
            outerHtmlHead(accum, 0, out);
            outerHtmlTail(accum, 0, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return accum.toString();
    }

    /**
     * Shallow copy, so the clone shares attributes, unlike jsoup's deep clone.
     */
    public Node cloneNode() {
        try {
            return (Node) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
