// Stand-in for org.jdom2.Namespace: an interned (prefix, URI) pair.
package org.jdom2;

import java.util.concurrent.ConcurrentHashMap;

public final class Namespace {
    private static final ConcurrentHashMap<String, Namespace> CACHE = new ConcurrentHashMap<>();
    /** NO_NAMESPACE. */
    public static final Namespace d = new Namespace("", "");
    public static final Namespace XML = new Namespace("xml", "http://www.w3.org/XML/1998/namespace");

    /** Prefix. */
    public final String a;
    /** URI. */
    public final String b;

    private Namespace(String prefix, String uri) {
        a = prefix;
        b = uri;
    }

    /** getNamespace(prefix, uri): null counts as ""; one instance per pair. */
    public static Namespace b(String prefix, String uri) {
        final String p = prefix == null ? "" : prefix;
        final String u = uri == null ? "" : uri;
        if (p.isEmpty() && u.isEmpty()) return d;
        if (p.equals(XML.a) && u.equals(XML.b)) return XML;
        return CACHE.computeIfAbsent(p + " " + u, k -> new Namespace(p, u));
    }

    @Override
    public String toString() {
        return "[Namespace: prefix \"" + a + "\" is mapped to URI \"" + b + "\"]";
    }
}
