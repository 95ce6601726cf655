// Stand-in for Dropbox's StoneSerializer (R8-renamed): deserialize.
package com.dropbox.core.stone;

import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;

public abstract class k<T> {
    public abstract T a(JsonParser p) throws IOException;
}
