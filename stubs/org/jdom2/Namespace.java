// Stand-in for org.jdom2.Namespace: an interned (prefix, URI) pair.
package org.jdom2;

import java.util.concurrent.ConcurrentHashMap;

public final class Namespace {
    private static final ConcurrentHashMap<String, Namespace> CACHE = new ConcurrentHashMap<>();
    public static final Namespace NO_NAMESPACE = new Namespace("", "");
    public static final Namespace XML = new Namespace("xml", "http://www.w3.org/XML/1998/namespace");

    public final String prefix;
    public final String uri;

    private Namespace(String prefix, String uri) {
        this.prefix = prefix;
        this.uri = uri;
    }

    /** Null counts as ""; one instance per pair. */
    public static Namespace getNamespace(String prefix, String uri) {
        // JDOM throws for a prefix with an empty URI or an illegal prefix; here any pair is
        // accepted.
        final String p = prefix == null ? "" : prefix;
        final String u = uri == null ? "" : uri;
        if (p.isEmpty() && u.isEmpty()) return NO_NAMESPACE;
        if (p.equals(XML.prefix) && u.equals(XML.uri)) return XML;
        return CACHE.computeIfAbsent(p + " " + u, k -> new Namespace(p, u));
    }

    @Override
    public String toString() {
        return "[Namespace: prefix \"" + prefix + "\" is mapped to URI \"" + uri + "\"]";
    }
}
