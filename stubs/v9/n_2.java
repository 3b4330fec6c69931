// Stand-in for the messaging RPC owner (short name v9.n_2); its caller only checks the type.
package v9;

public final class n_2 {
}
