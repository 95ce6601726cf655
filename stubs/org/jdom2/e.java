// Stand-in for org.jdom2.Verifier: public ID and system literal checks.
package org.jdom2;

public final class e {
    private static final String PUBID_PUNCT = " \r\n-'()+,./:=?;!*#@$_%";

    private e() {
    }

    /** checkPublicID: null when legal, else the reason. */
    public static String i(String publicId) {
        if (publicId == null) return null;
        for (int k = 0; k < publicId.length(); k++) {
            char c = publicId.charAt(k);
            boolean alnum = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
            if (!alnum && PUBID_PUNCT.indexOf(c) < 0) return c + " is not a legal character in public IDs";
        }
        return null;
    }

    /** checkSystemLiteral: null when legal, else the reason. */
    public static String j(String systemLiteral) {
        if (systemLiteral != null && systemLiteral.indexOf('\'') >= 0 && systemLiteral.indexOf('"') >= 0) {
            return "System literals cannot simultaneously contain both single and double quotes.";
        }
        return null;
    }
}
