/*
 * Models a declaration node and writes its core value and non-internal attributes between "<?" and
 * "?>", or between "<!" and "!>" when bogus is set. Nothing is written as a tail. Both clone
 * methods return a copy cast to Declaration.
 */
package html.nodes;

import java.io.IOException;

import app.util.DownloadHelper;

/**
 An XML Declaration.
 */
public class Declaration extends LeafNode {
    /**
     Create a new XML declaration
     @param data data
     @param bogus true to write the declaration with "!" instead of "?"
     */
    public Declaration(String data, boolean bogus) {
        // The data is passed through DownloadHelper.requireNonNull before it becomes the node's
        // value.
        DownloadHelper.requireNonNull(data);
        value = data;
        this.bogus = bogus;
    }

    @Override
    public String nodeName() {
        return "#declaration";
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
        accum
                .append("<")
                .append(bogus ? "!" : "?")
                .append(coreValue());
        Attributes attributes = attributes();
        int i = 0;
        // Internal keys are skipped before the size check, and the loop stops once i reaches
        // attributes.size.
        while (true) {
            // internal keys are not written out
            if (i < attributes.size && attributes.isInternalKey(attributes.keys[i])) {
                i++;
                continue;
            }
            if (i >= attributes.size) {
                break;
            }
            String key = attributes.keys[i];
            String val = attributes.vals[i];
            DownloadHelper.requireNonNull(key);
            String trimmedKey = key.trim();
            DownloadHelper.requireNonEmpty(trimmedKey);
            i++;
            // An attribute whose trimmed key equals the node name "#declaration" is not written.
            if (!trimmedKey.equals("#declaration")) {
                accum.append(' ');
                accum.append(trimmedKey);
                // A collapsed attribute is written as the bare key; otherwise the value is escaped
                // inside quotes, and a null value is written as "".
                if (!Attribute.shouldCollapseAttribute(trimmedKey, val, out)) {
                    accum.append("=\"");
                    if (val == null) {
                        val = "";
                    }
                    Entities.escape(accum, val, out, true, false, false);
                    accum.append('"');
                }
            }
        }
        // For example, data "xml" with an attribute version="1.0" and bogus false renders as <?xml
        // version="1.0"?>.
        accum
                .append(bogus ? "!" : "?")
                .append(">");
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Document.OutputSettings out) {
    }

    public String toString() {
        return outerHtml();
    }

    @Override
    public Object clone() {
        return (Declaration) super.cloneNode();
    }

    @Override
    public Node cloneNode() {
        return (Declaration) super.cloneNode();
    }

    public final boolean bogus;
}
