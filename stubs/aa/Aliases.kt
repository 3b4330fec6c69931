// Stand-in for Gson's field-name annotation under its shrunk name (Kotlin callers only).
package aa

typealias b_2 = com.google.gson.annotations.SerializedName
