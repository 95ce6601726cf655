// Stand-in for the Reddit sign-in page: the user approves, the authorize step redirects with a code.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SignInStandIn {
    private SignInStandIn() {}

    /** Signs in as username for clientId; returns the code from the redirect, or null when the server refuses. */
    public static String authorize(String baseUrl, String clientId, String username, String redirectUri) {
        String state = UUID.randomUUID().toString();
        try {
            // No browser page or password step: the username is sent as a query parameter and the
            // redirect is read directly.
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "api/v1/authorize?client_id=" + enc(clientId)
                    + "&response_type=code&state=" + state + "&redirect_uri=" + enc(redirectUri)
                    + "&duration=permanent&scope=identity&username=" + enc(username)).openConnection();
            c.setInstanceFollowRedirects(false);
            try {
                String location = c.getResponseCode() == 302 ? c.getHeaderField("Location") : null;
                if (location == null || location.indexOf('?') < 0) return null;
                String code = null, returnedState = null;
                for (String kv : location.substring(location.indexOf('?') + 1).split("&")) {
                    String[] p = kv.split("=", 2);
                    String v = p.length < 2 ? "" : URLDecoder.decode(p[1], StandardCharsets.UTF_8);
                    if (p[0].equals("code")) code = v;
                    if (p[0].equals("state")) returnedState = v;
                }
                return state.equals(returnedState) ? code : null;
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
}
