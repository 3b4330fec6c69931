// Stand-in for Play's ReviewInfo: the token a review request gives and launching the review flow
// takes; nothing reads into it.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
