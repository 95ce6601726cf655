// Stand-in for androidx.window's WindowLayoutInfo: type only.
package androidx.window.layout;

public class WindowLayoutInfo {
}
