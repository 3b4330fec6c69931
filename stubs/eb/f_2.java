// Stand-in for the Rx completable with side actions (short name eb.f_2). Nothing subscribes to it,
// so neither the source nor the actions are run and nothing is kept.
package eb;

public final class f_2 {
    public f_2(d_2 source, bb.a_2 onError, za.a_2 onComplete) {
    }
}
