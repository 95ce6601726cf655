// Stand-in for org.jdom2.DocType: the document type declaration.
package org.jdom2;

public class DocType extends Content {
    public final String elementName;
    public String publicID;
    public String systemID;
    public String internalSubset;

    /**
     * Skips JDOM's name and ID checks.
     */
    public DocType(String elementName, String publicId, String systemId) {
        this.elementName = elementName;
        this.publicID = publicId;
        this.systemID = systemId;
    }
}
