/*
 * Uploads a bitmap to Reddit in two requests. The API retrofit first returns a JSON lease whose
 * args hold a form action and fields. The upload retrofit then posts those fields plus the image
 * as multipart to that action, and the file URL comes from the Location element of the XML reply.
 * HTTP errors, null bodies, a malformed lease and a reply without a Location all end in
 * IOException, and a reply that fails to parse surfaces as XmlPullParserException.
 */
package allen.town.focus.reddit.utils;

import android.graphics.Bitmap;
import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import allen.town.focus.reddit.apis.RedditAPI;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UploadImageUtils {
    /**
     * Reddit's media upload: ask the API for a lease, post the image with the lease's fields to the lease's host,
     * read the Location from its XML reply. Returns the lease JSON when returnLease, else the Location URL.
     */
    public static String uploadImage(Retrofit apiRetrofit, Retrofit uploadRetrofit, String accessToken, Bitmap image,
                                     boolean returnLease) throws XmlPullParserException, IOException {
        // hasAlpha picks PNG so transparency survives, since JPEG cannot store it; quality 100
        // only affects JPEG.
        boolean png = image.hasAlpha();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        return upload(apiRetrofit, uploadRetrofit, accessToken, out.toByteArray(), png ? "image/png" : "image/jpeg", returnLease);
    }

    private static String upload(Retrofit apiRetrofit, Retrofit uploadRetrofit, String accessToken, byte[] data, String mime,
                                 boolean returnLease) throws XmlPullParserException, IOException {
        Map<String, String> params = new HashMap<>();
        // substring(6) drops the image/ prefix, so image/png gives post_image.png and image/jpeg
        // gives post_image.jpeg.
        params.put("filepath", "post_image." + mime.substring(6));
        params.put("mimetype", mime);
        Response<String> leaseResponse = apiRetrofit.create(RedditAPI.class)
                .uploadImage(Collections.singletonMap("Authorization", "bearer " + accessToken), params).execute();
        if (!leaseResponse.isSuccessful() || leaseResponse.body() == null) {
            throw new IOException("Upload lease refused: HTTP " + leaseResponse.code());
        }
        String lease = leaseResponse.body();
        String action;
        // LinkedHashMap keeps the lease's field order; a repeated field name keeps its first
        // position but takes the later value.
        Map<String, RequestBody> fields = new LinkedHashMap<>();
        try {
            JSONObject args = new JSONObject(lease).getJSONObject("args");
            action = args.getString("action");
            JSONArray list = args.getJSONArray("fields");
            for (int i = 0; i < list.length(); i++) {
                JSONObject field = list.getJSONObject(i);
                fields.put(field.getString("name"), RequestBody.create(MediaType.parse("text/plain"), field.getString("value")));
            }
        } catch (JSONException e) {
            throw new IOException("Bad upload lease", e);
        }
        // The lease's action is scheme-relative ("//host:port/path").
        if (action.startsWith("//")) action = uploadRetrofit.baseUrl().scheme() + ":" + action;
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", params.get("filepath"),
                RequestBody.create(MediaType.parse(mime), data));
        Response<String> upload = uploadRetrofit.create(RedditAPI.class).uploadMediaToAWS(action, fields, file).execute();
        if (!upload.isSuccessful() || upload.body() == null) throw new IOException("Upload failed: HTTP " + upload.code());

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(upload.body()));
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "Location".equals(parser.getName())) {
                // The text is trimmed and then URL-decoded, so %2F in the reply becomes /.
                String location = URLDecoder.decode(parser.nextText().trim(), "UTF-8");
                // An empty Location ends the scan and reaches the exception instead of returning
                // an empty URL.
                if (location.isEmpty()) break;
                // Even with returnLease, the lease is returned only after the upload succeeded and
                // a Location was found.
                return returnLease ? lease : location;
            }
        }
        throw new IOException("Upload reply has no Location");
    }
}
