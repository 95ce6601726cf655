// Stand-in for org.jdom2.Element: an element with namespace scoping, attributes and content.
package org.jdom2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class Element extends Content implements Parent {
    public final String name;
    public Namespace namespace;
    /** Additional namespace declarations. */
    public final List<Namespace> declared = new ArrayList<>();
    public final List<Attribute> attributes = new ArrayList<>();
    public final ContentList content = new ContentList(this);

    public Element(String name, Namespace ns) {
        this.name = name;
        this.namespace = ns == null ? Namespace.d : ns;
    }

    public Element parentElement() {
        return parent instanceof Element ? (Element) parent : null;
    }

    /** setNamespace. */
    public Element F(Namespace ns) {
        namespace = ns == null ? Namespace.d : ns;
        return this;
    }

    /** addNamespaceDeclaration: false when already declared. */
    public boolean g(Namespace ns) {
        if (declared.contains(ns)) return false;
        return declared.add(ns);
    }

    /** setAttribute: replaces the attribute with the same name and namespace URI. */
    public Element E(Attribute att) {
        for (int i = 0; i < attributes.size(); i++) {
            Attribute old = attributes.get(i);
            if (old.name.equals(att.name) && old.namespace.b.equals(att.namespace.b)) {
                old.parent = null;
                attributes.set(i, att);
                att.parent = this;
                return this;
            }
        }
        attributes.add(att);
        att.parent = this;
        return this;
    }

    /** getNamespace(prefix): the nearest binding of prefix in scope; "" unbound is NO_NAMESPACE, else null. */
    public Namespace w(String prefix) {
        if (prefix == null) return null;
        if (prefix.equals(Namespace.XML.a)) return Namespace.XML;
        for (Element e = this; e != null; e = e.parentElement()) {
            Namespace ns = e.bound(prefix);
            if (ns != null) return ns;
        }
        return prefix.isEmpty() ? Namespace.d : null;
    }

    private Namespace bound(String prefix) {
        if (prefix.equals(namespace.a)) return namespace;
        for (Namespace ns : declared) if (prefix.equals(ns.a)) return ns;
        for (Attribute at : attributes) {
            if (at.namespace != Namespace.d && prefix.equals(at.namespace.a)) return at.namespace;
        }
        return null;
    }

    /** getNamespacesInScope: own namespace first, then one per prefix (nearest wins) by prefix order. */
    public List<Namespace> x() {
        TreeMap<String, Namespace> m = new TreeMap<>();
        m.put(Namespace.XML.a, Namespace.XML);
        for (Element e = this; e != null; e = e.parentElement()) {
            m.putIfAbsent(e.namespace.a, e.namespace);
            for (Namespace ns : e.declared) m.putIfAbsent(ns.a, ns);
            for (Attribute at : e.attributes) {
                if (at.namespace != Namespace.d) m.putIfAbsent(at.namespace.a, at.namespace);
            }
        }
        m.putIfAbsent("", Namespace.d);
        List<Namespace> list = new ArrayList<>();
        list.add(namespace);
        m.remove(namespace.a);
        list.addAll(m.values());
        return list;
    }
}
