// Stand-in for Kotlin's Ref.ObjectRef (short name cc.j_2): a mutable holder of one value.
package cc;

public final class j_2<T> {
    public T r;
}
