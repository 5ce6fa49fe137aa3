/*
 * Works out which proxies a call may use to reach its address. The constructor asks the address's
 * proxy selector once and stores the resulting list as an immutable list. hasNext then reports
 * whether any proxy is still unused or any deferred route remains.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import okhttp3.Address;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteDatabase;

public final class RouteSelector {

    public final ArrayList deferredRoutes;

    public final boolean fastFallback;
    public List failedProxies;
    public final RealCall call;
    public int nextProxyIndex;
    public List proxies;
    public final Address address;
    public final RouteDatabase routeDatabase;

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, boolean fastFallback) {
        // getClass serves as a null check, throwing at once if the route database is null.
        routeDatabase.getClass();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.fastFallback = fastFallback;
        this.deferredRoutes = new ArrayList();
        List emptyList = EmptyList.INSTANCE;
        this.proxies = emptyList;
        this.failedProxies = emptyList;
        HttpUrl url = address.url();
        call.getEventListener$okhttp().getClass();
        url.getClass();
        URI uri = url.uri();
        List selectedProxies;
        // A URI without a host skips the selector and allows only a direct connection.
        if (uri.getHost() == null) {
            selectedProxies = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            // falls back to a direct connection when the selector offers nothing
            List<Proxy> selected = address.proxySelector().select(uri);
            if (selected != null && !selected.isEmpty()) {
                selectedProxies = Util.toImmutableList(selected);
            } else {
                selectedProxies = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            }
        }

        // Proxies are consumed in list order, starting from the first.
        this.nextProxyIndex = 0;
        this.proxies = selectedProxies;
        call.getEventListener$okhttp().getClass();
        selectedProxies.getClass();
    }

    public final boolean hasNext() {
        boolean result = true;
        // Returns false only when every proxy has been consumed and no deferred route is waiting.
        // For example, with one proxy, an index of 1 and no deferred routes, it returns false.
        if (this.nextProxyIndex >= this.proxies.size() && this.deferredRoutes.isEmpty()) {
            result = false;
        }

        return result;
    }
}
