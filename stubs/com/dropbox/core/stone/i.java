// Stand-in for Dropbox's NullableSerializer (R8-renamed): null for a JSON null, else the wrapped serializer.
package com.dropbox.core.stone;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

public class i<T> extends k<T> {
    public final k<T> underlying;

    public i(k<T> underlying) {
        this.underlying = underlying;
    }

    @Override
    public T a(JsonParser p) throws IOException {
        if (p.getCurrentToken() == JsonToken.VALUE_NULL) {
            p.nextToken();
            return null;
        }
        return underlying.a(p);
    }
}
