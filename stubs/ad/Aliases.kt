// Stand-ins for Retrofit's HTTP annotations under their shrunk names (Kotlin callers only).
package ad

typealias f_2 = retrofit2.http.GET
typealias t_2 = retrofit2.http.Query
