// Stand-in for the messaging RPC to Play services (GmsRpc); its caller only checks the type.
package com.google.firebase.messaging;

public final class GmsRpc {
}
