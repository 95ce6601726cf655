// Stand-in for org.jdom2.Attribute: a named value in a namespace.
package org.jdom2;

public class Attribute {
    public final String name;
    public final String value;
    public final Namespace namespace;
    /** The element holding it, set by Element.E. */
    public Element parent;

    public Attribute(String name, String value) {
        this(name, value, null);
    }

    public Attribute(String name, String value, Namespace ns) {
        this.name = name;
        this.value = value;
        this.namespace = ns == null ? Namespace.NO_NAMESPACE : ns;
    }
}
