// Stand-in for org.jdom2.EntityRef: an unexpanded entity reference.
package org.jdom2;

public class EntityRef extends Content {
    public final String name;
    public final String publicId;
    public final String systemId;

    /**
     * Skips JDOM's name and ID checks.
     */
    public EntityRef(String name, String publicId, String systemId) {
        this.name = name;
        this.publicId = publicId;
        this.systemId = systemId;
    }
}
