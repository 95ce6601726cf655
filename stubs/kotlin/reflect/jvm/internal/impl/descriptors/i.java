// Stand-in for a kotlin-reflect descriptor interface: type only.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface i {
}
