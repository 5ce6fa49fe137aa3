// Join: OkHttp's OkHttpClient, Request.Builder, Request and Call as the decompiled files name them (HttpClient, RequestSpec, HttpRequest,
// HttpCall).
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

open class HttpClient : OkHttpClient()

class RequestSpec(kind: Int) {
    @JvmField val builder = Request.Builder()
    fun url(url: String) = builder.url(url)
    fun method(method: String) = builder.method(method, null)
}

class HttpRequest(spec: RequestSpec) {
    @JvmField val request: Request = spec.builder.build()
}

class HttpCall(private val client: OkHttpClient, private val request: HttpRequest) {
    fun execute(): Response = client.newCall(request.request).execute()
}
