// Stand-in for kotlin-reflect's metadata Flags: the BooleanFlagField reader.
package kotlin.reflect.jvm.internal.impl.metadata.deserialization;

public class b {
    public static class a {
        public final int offset;

        public a(int offset) {
            this.offset = offset;
        }

        public Boolean d(int flags) {
            return ((flags >> offset) & 1) != 0;
        }
    }
}
