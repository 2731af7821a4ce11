// Stand-in for jsoup's Document (the html.nodes copy): only its output settings.
package html.nodes;

public class Document {
    public static class OutputSettings {
        public enum Syntax {html, xml}

        public Syntax syntax = Syntax.html;
    }
}
