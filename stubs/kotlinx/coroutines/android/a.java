// Stand-in for kotlinx.coroutines' AndroidDispatcherFactory: type only.
package kotlinx.coroutines.android;

import kotlinx.coroutines.internal.k;

public class a implements k {
}
