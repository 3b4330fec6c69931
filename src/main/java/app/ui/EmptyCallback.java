package app.ui;

public final class EmptyCallback implements c4.c_2 {
    @Override
    public final void a(c4.b_2 c4) {
    }
}
