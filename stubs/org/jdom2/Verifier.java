// Stand-in for org.jdom2.Verifier: public ID and system literal checks.
package org.jdom2;

public final class Verifier {
    private static final String PUBID_PUNCT = " \r\n-'()+,./:=?;!*#@$_%";

    private Verifier() {
    }

    /** Null when legal, else the reason. */
    public static String checkPublicID(String publicId) {
        if (publicId == null) return null;
        for (int k = 0; k < publicId.length(); k++) {
            char c = publicId.charAt(k);
            boolean alnum = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
            if (!alnum && PUBID_PUNCT.indexOf(c) < 0) return c + " is not a legal character in public IDs";
        }
        return null;
    }

    /** Null when legal, else the reason. */
    public static String checkSystemLiteral(String systemLiteral) {
        if (systemLiteral != null && systemLiteral.indexOf('\'') >= 0 && systemLiteral.indexOf('"') >= 0) {
            return "System literals cannot simultaneously contain both single and double quotes.";
        }
        return null;
    }
}
