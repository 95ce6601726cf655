// Stand-in for Google Drive upload: keeps the names of uploaded files in memory.
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DriveStandIn {
    private static final List<String> UPLOADS = new ArrayList<>();

    public static synchronized void upload(File file) {
        UPLOADS.add(file.getName());
    }

    public static synchronized List<String> uploads() {
        return new ArrayList<>(UPLOADS);
    }
}
