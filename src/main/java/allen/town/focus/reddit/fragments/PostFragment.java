/*
 * An empty Fragment subclass that adds no views or behaviour.
 */
package allen.town.focus.reddit.fragments;

import androidx.fragment.app.Fragment;

public class PostFragment extends Fragment {
}
