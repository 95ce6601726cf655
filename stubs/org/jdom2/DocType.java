// Stand-in for org.jdom2.DocType: the document type declaration.
package org.jdom2;

public class DocType extends Content {
    public final String elementName;
    /** Public ID. */
    public String d;
    /** System ID. */
    public String e_3;
    /** Internal subset. */
    public String f;

    public DocType(String elementName, String publicId, String systemId) {
        this.elementName = elementName;
        this.d = publicId;
        this.e_3 = systemId;
    }
}
