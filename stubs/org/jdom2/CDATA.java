// Stand-in for org.jdom2.CDATA: a CDATA section.
package org.jdom2;

public class CDATA extends Text {
    public CDATA(String text) {
        super(text);
    }
}
