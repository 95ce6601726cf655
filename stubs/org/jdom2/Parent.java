// Stand-in for org.jdom2.Parent: what can hold content (Document, Element).
package org.jdom2;

public interface Parent {
}
