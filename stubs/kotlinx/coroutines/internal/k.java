// Stand-in for kotlinx.coroutines' MainDispatcherFactory: type only.
package kotlinx.coroutines.internal;

public interface k {
}
