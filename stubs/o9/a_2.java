// Stand-in for an in-app message action (short name o9.a_2): a holds the action URL.
package o9;

public final class a_2 {
    public final String a;

    public a_2(String url) {
        this.a = url;
    }
}
