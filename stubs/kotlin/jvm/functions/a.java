// Stand-in for Kotlin's Function0 (R8-renamed): a no-argument function.
package kotlin.jvm.functions;

public interface a<R> {
    R invoke();
}
