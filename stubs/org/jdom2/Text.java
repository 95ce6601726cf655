// Stand-in for org.jdom2.Text: character data.
package org.jdom2;

public class Text extends Content {
    public final String text;

    public Text(String text) {
        this.text = text;
    }
}
