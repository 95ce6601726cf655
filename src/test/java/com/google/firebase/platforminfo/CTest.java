/*
 * Tests the one-letter class c by building inputs, running them through its constructors and
 * methods, and checking the results against expected strings and values. copiesDomTree and
 * docTypeIds parse or build W3C documents with the shared factory F and copy them through the copy
 * helper. copiesDomTree then flattens the copy with dump into one string for a single comparison.
 * otherKinds drives the error-event, path-trim, asset-pack, keyword and toString cases, using trim
 * to build its trim entries. F is set up once in the static block, before any test uses it.
 */
package com.google.firebase.platforminfo;

import static org.junit.Assert.*;

import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.animation.content.r;
import com.google.android.play.core.assetpacks.t;
import com.inmobi.ads.InMobiInterstitial;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.util.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jdom2.*;
import org.json.JSONException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.DOMImplementation;
import org.xml.sax.InputSource;

/** Class c copies a W3C DOM into the JDOM stand-in; and its other kinds. */
@RunWith(RobolectricTestRunner.class)
public class CTest {
    static final DocumentBuilderFactory F = DocumentBuilderFactory.newInstance();

    static {
        // Without namespace awareness the p: and q: prefixes would not resolve, and the expected
        // {urn:p} and {urn:d} parts of the dump could not match.
        F.setNamespaceAware(true);
        // Keeps &e; as an entity-reference node instead of replacing it with v, which is why the
        // expected string contains &e;.
        F.setExpandEntityReferences(false);
    }

    @Test
    public void copiesDomTree() throws Exception {
        org.w3c.dom.Document dom = F.newDocumentBuilder().parse(new InputSource(new StringReader(
                "<!DOCTYPE p:r [<!ENTITY e 'v'>]><!--top--><?pi data?><p:r xmlns:p='urn:p' xmlns:q='urn:q'"
                        + " xmlns:attns0='urn:0' xmlns:attns1='urn:1' a='1' q:b='2'><c xmlns='urn:d' x='3'/>t"
                        + "<![CDATA[cd]]>&e;<!--in--><?pj d2?></p:r>")));
        org.w3c.dom.Element root = dom.getDocumentElement();
        root.setAttributeNS("urn:q", "m", "4"); // unprefixed, URI in scope as q
        root.setAttributeNS("urn:z", "k", "5"); // unprefixed, new URI: generated prefix
        root.setAttribute("q:z", "6"); // prefixed, no URI: resolved in scope
        org.w3c.dom.Node c = root.getFirstChild();
        c.appendChild(dom.createElement("n")); // no URI: parent's default namespace
        c.appendChild(dom.createElement("p:s"));
        Document doc = copy(dom);
        var all = new StringBuilder();
        for (Content n : doc.content) all.append(dump(n));
        // dump sorts declarations and attributes through a TreeSet, so their order here is
        // alphabetical. Because attns0 and attns1 are already declared on the root, the expected
        // generated prefix is attns2. An unprefixed attribute prints with an empty prefix, as in
        // :a=1.
        assertEquals("<!DOCTYPE p:r><!--top><?pi data><p:r{urn:p}[:a=1, attns2:k=5, q:b=2, q:m=4, q:z=6, xmlns:attns0=urn:0,"
                + " xmlns:attns1=urn:1, xmlns:q=urn:q]<:c{urn:d}[:x=3]<:n{urn:d}[]><p:s{urn:p}[]>>t[Ccd]&e;<!--in><?pj d2>>", all.toString());
        // Index 3 because the document's content runs doctype, comment, processing instruction,
        // root.
        Element r = (Element) doc.content.get(3);
        // A second root replaces the first in place.
        new c(11).copyDomNode(root, doc, null, true);
        // The size stays 4 rather than growing to 5, so the second copy did not append another
        // root.
        assertEquals(4, doc.content.size());
        assertNotSame(r, doc.content.get(3));
    }

    @Test
    public void docTypeIds() throws Exception {
        DOMImplementation impl = F.newDocumentBuilder().getDOMImplementation();
        // The document type is created with qualified name r, public ID -//A//EN and system ID
        // r.dtd, and the copy is expected to keep both IDs.
        DocType dt = (DocType) copy(impl.createDocument(null, "r", impl.createDocumentType("r", "-//A//EN", "r.dtd"))).content.get(0);
        assertEquals("-//A//EN r.dtd", dt.publicID + " " + dt.systemID);
        // The { in the public ID is expected to be refused with IllegalDataException.
        Exception x = assertThrows(IllegalDataException.class,
                () -> copy(impl.createDocument(null, "r", impl.createDocumentType("r", "a{b", "s"))));
        assertEquals("The data \"a{b\" is not legal for a JDOM DocType: { is not a legal character in public IDs.", x.getMessage());
        // A system ID holding both ' and " is expected to be refused.
        x = assertThrows(IllegalDataException.class,
                () -> copy(impl.createDocument(null, "r", impl.createDocumentType("r", null, "a'b\"c"))));
        assertEquals("The data \"a'b\"c\" is not legal for a JDOM DocType: System literals cannot simultaneously"
                + " contain both single and double quotes..", x.getMessage());
    }

    /**
     * Native graphics mode makes Path and computeBounds do real geometry, which the trim check
     * below reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void otherKinds() throws Exception {
        List<com.unity3d.services.store.core.b> events = new ArrayList<>();
        // Records every event sent through b, so the last element after each report belongs to
        // that report.
        var store = new c(new com.beloo.widget.chipslayoutmanager.gravity.c() {
            public void b(Object e) { events.add((com.unity3d.services.store.core.b) e); }
        }, 0);
        var placement = new com.unity3d.services.store.b();
        var types = new StringBuilder();
        // Six exception kinds map in order to the six expected type names; the plain
        // RuntimeException falls to UNKNOWN_ERROR.
        for (Exception e : new Exception[]{new NoSuchMethodException("m"), new IllegalAccessException(), new JSONException("j"),
                new InvocationTargetException(null), new ClassNotFoundException(), new RuntimeException()}) {
            store.reportError(placement, 7, e);
            types.append(events.get(events.size() - 1).type).append(' ');
        }
        assertEquals("NO_SUCH_METHOD ILLEGAL_ACCESS JSON_ERROR INVOCATION_TARGET CLASS_NOT_FOUND UNKNOWN_ERROR ", types.toString());
        // The first report was NoSuchMethodException("m") with code 7, so both message fields are
        // expected to be m.
        assertEquals("m 7 m", events.get(0).message + " " + events.get(0).code + " " + events.get(0).message2);
        // Trim paths: last first; null and hidden entries skipped.
        var trims = new c(2);
        trims.addItem(trim(true, 10));
        ((List<r>) trims.getValue()).add(null);
        trims.addItem(trim(false, 50));
        var path = new Path();
        path.lineTo(100, 0);
        trims.applyTransforms(path);
        var bounds = new RectF();
        path.computeBounds(bounds, true);
        // Only the visible entry applies: 50% of the 100-unit line leaves its right bound at 50,
        // within 0.5. The hidden 10% entry would have given 10.
        assertEquals(50f, bounds.right, 0.5f);
        // Asset packs: kept when listed or at today's version, otherwise deleted.
        var root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "packs");
        // Each pack folder holds one version folder; these are what the pruning below keeps or
        // deletes.
        for (String dir : new String[]{"keep/1", "today/5", "old/3"}) assertTrue(new File(root, dir).mkdirs());
        var packs = new t();
        packs.root = root;
        // Today's version is 5, so today/5 matches it, while old/3 is neither listed nor current.
        packs.b = () -> 5L;
        new c(packs, 0).onSuccess(Arrays.asList("keep"));
        // Comparing as TreeSets ignores the order in which File.list returns names.
        assertEquals(new TreeSet<>(Arrays.asList("keep", "today")), new TreeSet<>(Arrays.asList(root.list())));
        var ad = new InMobiInterstitial();
        ad.keywords = "k";
        new c(ad, 0).clearKeywords();
        new c(ad, 0).applyExtras(Collections.singletonMap("a", "b"));
        // The result is {a=b} and not null{a=b}, so the keywords are expected to end up as an
        // empty string, with the extras map holding a=b.
        assertEquals("{a=b}", ad.keywords + ad.extras);
        assertEquals("key", new c("key").toString());
        // With an int argument, toString is expected to fall back to Object's class@hash form.
        assertTrue(new c(3).toString().startsWith("com.google.firebase.platforminfo.c@"));
    }

    static Document copy(org.w3c.dom.Node dom) {
        var doc = new Document();
        // Copies into a fresh Document with null and false, unlike the replacing call in
        // copiesDomTree, which passes true.
        new c(11).copyDomNode(dom, doc, null, false);
        return doc;
    }

    /**
     * Renders a node as compact text: an element prints as <prefix:name{uri}[sorted declarations
     * and attributes] followed by its children and >.
     */
    static String dump(Content n) {
        if (n instanceof Element) {
            Element e = (Element) n;
            Set<String> s = new TreeSet<>();
            for (Namespace ns : e.declared) s.add("xmlns:" + ns.prefix + "=" + ns.uri);
            for (Attribute a : e.attributes) s.add(a.namespace.prefix + ":" + a.name + "=" + a.value);
            var b = new StringBuilder("<" + e.namespace.prefix + ":" + e.name + "{" + e.namespace.uri + "}" + s);
            for (Content c : e.content) b.append(dump(c));
            return b + ">";
        }
        // CDATA is tested before Text because it is cast to Text here; in the other order it would
        // print as plain text, without the [C marker.
        if (n instanceof CDATA) return "[C" + ((Text) n).text + "]";
        if (n instanceof Text) return ((Text) n).text;
        if (n instanceof Comment) return "<!--" + ((Comment) n).text + ">";
        if (n instanceof EntityRef) return "&" + ((EntityRef) n).name + ";";
        if (n instanceof DocType) return "<!DOCTYPE " + ((DocType) n).elementName + ">";
        // Any node kind not matched above is cast to ProcessingInstruction, so another kind throws
        // ClassCastException.
        return "<?" + ((ProcessingInstruction) n).target + " " + ((ProcessingInstruction) n).data + ">";
    }

    /**
     * Builds a trim entry with the hidden flag and an end value; the other two values stay at 0.
     */
    static r trim(boolean hidden, float endPercent) {
        var t = new r();
        t.a = hidden;
        t.d = new r.Value();
        t.e = new r.Value();
        t.f = new r.Value();
        t.e.value = endPercent;
        return t;
    }
}
