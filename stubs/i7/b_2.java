// Stand-in for Play's ReviewInfo (short name i7.b_2): the token a review request gives and
// launching the review flow takes; nothing reads into it.
package i7;

public final class b_2 {
}
