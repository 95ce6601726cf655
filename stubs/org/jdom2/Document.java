// Stand-in for org.jdom2.Document: the document with its top-level content.
package org.jdom2;

public class Document implements Parent {
    /** Top-level content: doctype, comments, processing instructions and the root Element. */
    public final ContentList content = new ContentList(this);
}
