// Stand-in for an R8-merged class under ChipsLayoutManager's name: sending an event is a no-op.
package com.beloo.widget.chipslayoutmanager.gravity;

public class c {
    public void b(Object event) {
    }
}
