// Stand-in for org.jdom2.Comment: an XML comment.
package org.jdom2;

public class Comment extends Content {
    public final String text;

    public Comment(String text) {
        this.text = text;
    }
}
