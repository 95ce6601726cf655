// Stand-in for org.jdom2.ProcessingInstruction: a processing instruction.
package org.jdom2;

public class ProcessingInstruction extends Content {
    public final String target;
    public final String data;

    /**
     * No target check; JDOM throws.
     */
    public ProcessingInstruction(String target, String data) {
        this.target = target;
        this.data = data;
    }
}
