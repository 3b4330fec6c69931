// Stand-in for Retrofit's service proxy handler: each call goes to the service Retrofit creates.
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ServiceProxyHandler implements InvocationHandler {
    private final RestClient client;

    public ServiceProxyHandler(RestClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // toString, equals and hashCode of the proxy are answered by this handler
        Object target = method.getDeclaringClass() == Object.class
                ? this : client.retrofit.create(method.getDeclaringClass());
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
