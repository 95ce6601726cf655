// Stand-in for rx.functions.Action1 (obfuscated b): a one-argument action.
package rx.functions;

public interface b<T> {
    void c(T t);
}
