// Stand-in for org.jdom2.DefaultJDOMFactory: adds content to a parent.
package org.jdom2;

public class DefaultJDOMFactory {
    /** Appends child to a Document or Element; a null parent is ignored. */
    public void addContent(Parent parent, Content child) {
        if (parent instanceof Document) {
            ((Document) parent).content.add(child);
        } else if (parent instanceof Element) {
            ((Element) parent).content.add(child);
        }
    }
}
