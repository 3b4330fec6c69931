// Stand-in for NotificationCompat.BigTextStyle (short name a0.p_2): holds the big text; a0.q_2.a() applies it.
package a0;

public class p_2 {
    public CharSequence b;
}
