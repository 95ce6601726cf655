// Stand-in for org.jdom2.ContentList: the children of a Document or Element.
package org.jdom2;

import java.util.ArrayList;

public class ContentList extends ArrayList<Content> {
    private final Parent owner;

    public ContentList(Parent owner) {
        this.owner = owner;
    }

    @Override
    public boolean add(Content c) {
        c.parent = owner;
        return super.add(c);
    }

    @Override
    public Content set(int index, Content c) {
        c.parent = owner;
        Content old = super.set(index, c);
        if (old != null && old != c) old.parent = null;
        return old;
    }

    /** Index of the first Element, or -1. */
    public int indexOfFirstElement() {
        for (int i = 0; i < size(); i++) {
            if (get(i) instanceof Element) return i;
        }
        return -1;
    }
}
