// Stand-in for androidx.window's SidecarWindowBackend: its callback wrapper keeps the last layout info.
package androidx.window.layout;

public class SidecarWindowBackend {
    public static final class WindowLayoutChangeCallbackWrapper {
        public WindowLayoutInfo info;

        public static void a(WindowLayoutChangeCallbackWrapper wrapper, WindowLayoutInfo info) {
            wrapper.info = info;
        }
    }
}
