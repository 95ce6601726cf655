// Stand-in for org.jdom2.Content: a node of the JDOM tree.
package org.jdom2;

public abstract class Content {
    /** Set when the node is added to a ContentList; null while detached. */
    public Parent parent;
}
