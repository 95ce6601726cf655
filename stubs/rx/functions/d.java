// Stand-in for rx.functions.Func1 (obfuscated d): a one-argument function.
package rx.functions;

public interface d<T, R> {
    R c(T t);
}
