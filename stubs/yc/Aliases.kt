// Stand-in for Retrofit's call type under its shrunk name (Kotlin callers only).
package yc

typealias b_2<T> = retrofit2.Call<T>
