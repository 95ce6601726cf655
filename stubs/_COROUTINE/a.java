// Stand-in for org.jdom2.DefaultJDOMFactory (R8-renamed _COROUTINE.a): adds content to a parent.
package _COROUTINE;

import org.jdom2.Content;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Parent;

public class a {
    /** The int only picks the merged class's role; 17 is the JDOM factory. */
    public a(int kind) {
    }

    /** addContent: appends child to a Document or Element; a null parent is ignored. */
    public void b(Parent parent, Content child) {
        if (parent instanceof Document) {
            ((Document) parent).a.add(child);
        } else if (parent instanceof Element) {
            ((Element) parent).content.add(child);
        }
    }
}
