// Stand-in for org.jdom2.IllegalDataException: data not legal for a JDOM construct.
package org.jdom2;

public class IllegalDataException extends IllegalArgumentException {
    public IllegalDataException(String data, String construct, String reason) {
        super("The data \"" + data + "\" is not legal for a JDOM " + construct + ": " + reason + ".");
    }
}
