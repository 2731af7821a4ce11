// Stand-in for jsoup's Entities (the html.nodes copy): escapes text for HTML or XML output.
package html.nodes;

import java.io.IOException;

public class Entities {
    public static void escape(Appendable accum, String string, Document.OutputSettings out, boolean inAttribute,
                              boolean normaliseWhite, boolean stripLeadingWhite) throws IOException {
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (normaliseWhite && Character.isWhitespace(c)) {
                if ((stripLeadingWhite && !reachedNonWhite) || lastWasWhite) {
                    continue;
                }
                accum.append(' ');
                lastWasWhite = true;
                continue;
            }
            lastWasWhite = false;
            reachedNonWhite = true;
            switch (c) {
                case '&':
                    accum.append("&amp;");
                    break;
                case '<':
                    accum.append(inAttribute && out.syntax == Document.OutputSettings.Syntax.html ? "<" : "&lt;");
                    break;
                case '>':
                    accum.append(inAttribute ? ">" : "&gt;");
                    break;
                case '"':
                    accum.append(inAttribute ? "&quot;" : "\"");
                    break;
                // Unlike jsoup, a no-break space or a character the output charset cannot encode
                // passes through here unescaped.
                default:
                    accum.append(c);
            }
        }
    }
}
