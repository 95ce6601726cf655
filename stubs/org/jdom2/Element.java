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

    /**
     * JDOM rejects an illegal name with IllegalNameException; this stub takes any name.
     */
    public Element(String name, Namespace ns) {
        this.name = name;
        this.namespace = ns == null ? Namespace.NO_NAMESPACE : ns;
    }

    public Element parentElement() {
        return parent instanceof Element ? (Element) parent : null;
    }

    /**
     * JDOM throws on a prefix clash here too; this stub does not.
     */
    public Element setNamespace(Namespace ns) {
        namespace = ns == null ? Namespace.NO_NAMESPACE : ns;
        return this;
    }

    /** False when already declared. */
    public boolean addNamespaceDeclaration(Namespace ns) {
        // Prefix clashes go unchecked here, where JDOM throws IllegalAddException; only exact
        // duplicates return false.
        if (declared.contains(ns)) return false;
        return declared.add(ns);
    }

    /** Replaces the attribute with the same name and namespace URI. */
    public Element setAttribute(Attribute att) {
        // Here an attribute with a parent is accepted, where JDOM throws IllegalAddException.
        for (int i = 0; i < attributes.size(); i++) {
            Attribute old = attributes.get(i);
            if (old.name.equals(att.name) && old.namespace.uri.equals(att.namespace.uri)) {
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

    /** The nearest binding of prefix in scope; "" unbound is NO_NAMESPACE, else null. */
    public Namespace getNamespace(String prefix) {
        if (prefix == null) return null;
        if (prefix.equals(Namespace.XML.prefix)) return Namespace.XML;
        for (Element e = this; e != null; e = e.parentElement()) {
            Namespace ns = e.bound(prefix);
            if (ns != null) return ns;
        }
        return prefix.isEmpty() ? Namespace.NO_NAMESPACE : null;
    }

    private Namespace bound(String prefix) {
        if (prefix.equals(namespace.prefix)) return namespace;
        for (Namespace ns : declared) if (prefix.equals(ns.prefix)) return ns;
        for (Attribute at : attributes) {
            if (at.namespace != Namespace.NO_NAMESPACE && prefix.equals(at.namespace.prefix)) return at.namespace;
        }
        return null;
    }

    /** Own namespace first, then one per prefix (nearest wins) by prefix order. */
    public List<Namespace> getNamespacesInScope() {
        TreeMap<String, Namespace> m = new TreeMap<>();
        m.put(Namespace.XML.prefix, Namespace.XML);
        for (Element e = this; e != null; e = e.parentElement()) {
            m.putIfAbsent(e.namespace.prefix, e.namespace);
            for (Namespace ns : e.declared) m.putIfAbsent(ns.prefix, ns);
            for (Attribute at : e.attributes) {
                if (at.namespace != Namespace.NO_NAMESPACE) m.putIfAbsent(at.namespace.prefix, at.namespace);
            }
        }
        m.putIfAbsent("", Namespace.NO_NAMESPACE);
        List<Namespace> list = new ArrayList<>();
        list.add(namespace);
        m.remove(namespace.prefix);
        list.addAll(m.values());
        return list;
    }
}
