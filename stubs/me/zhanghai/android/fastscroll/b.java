// Stand-in for fastscroll's FastScroller (R8-renamed): scrollbar state, views and animation helper.
package me.zhanghai.android.fastscroll;

import android.view.View;

public class b {
    public boolean t, m;
    public View j, k;
    public AnimationHelper f;

    /** updateScrollbarState: no-op. */
    public void i() {
    }

    /** postAutoHideScrollbar: no-op. */
    public void e() {
    }

    /** Shows (d) and hides (f) the track and thumb: no-ops. */
    public static class AnimationHelper {
        public void d(View track, View thumb) {
        }

        public void f(View track, View thumb) {
        }
    }
}
